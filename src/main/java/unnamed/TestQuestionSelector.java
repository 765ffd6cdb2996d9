/*
 * Picks the questions for one test from a stored question bank. findQuestions maps the test id to
 * a bank and reads the test's first category wrapper for a selection mode and value. It then
 * shuffles a copy of the bank and hands the category options and limit to selectQuestions. The
 * result is a detached QuestionGroup under the bank's id. Plain key lookups are disabled by
 * overriding findByKey and getCopy to throw, while the bank itself is fetched through the
 * superclass lookup.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;
import io.realm.Realm;
import io.realm.RealmList;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

public final class TestQuestionSelector extends BaseTestsRepository {

    public static TestQuestionSelector of(Realm realm) {
        return new TestQuestionSelector(realm);
    }

    /**
     * Throws for every key, so inherited methods that call findByKey, such as exists and
     * deleteItem, also throw on this repository.
     */
    @Override
    public final QuestionGroup findByKey(Object key) {
        throw new RuntimeException("Not allowed");
    }

    private TestQuestionSelector(Realm realm) {
        super(realm);
    }

    @Override
    public final QuestionGroup getCopy(Object key) {
        return notAllowed();
    }

    public static QuestionGroup notAllowed() {
        throw new RuntimeException("Not allowed");
    }

    /**
     * Builds a test from the question bank chosen by the test id. Returns null when the test has no
     * stored title, has no category, or has an unknown selection mode. A maxQuestionsCount of -1
     * means no limit.
     */
    public final QuestionGroup findQuestions(String testId, int maxQuestionsCount) {
        // Empty or null test ids are rejected with an empty message.
        if (TextUtils.isEmpty(testId)) throw new IllegalArgumentException("");

        String bankId;
        // "2019u" is checked first, so a test id containing both markers uses the u bank. Any other
        // test id throws.
        if (testId.contains("2019u")) bankId = "pdr_u_2019";
        else if (testId.contains("2019r")) bankId = "pdr_r_2019";
        else throw new IllegalArgumentException("");

        // Uses the superclass lookup because this class's own findByKey throws.
        QuestionGroup bank = super.findByKey(bankId);

        TestTitleRepository titleRepository = TestTitleRepository.create(this.realm);
        TestTitle testTitle = titleRepository.getCopy(testId);
        if (testTitle == null) {
            return null;
        } else {
            // Only the first category wrapper is used; any further wrappers are ignored.
            TestCategoryWrapper categoryWrapper = testTitle.getCategories().isEmpty() ? null : testTitle.getCategories().get(0);
            Pair typePair = categoryWrapper == null ? null : new Pair(categoryWrapper.getType(), categoryWrapper.getTypeValue());
            if (typePair == null) {
                return null;
            } else {
                SelectionMode selectionMode = SelectionMode.fromKey(((String) typePair.first));
                if (selectionMode == null) {
                    return null;
                } else {
                    // The type value is stored on the enum constant and read straight back as the
                    // criteria for the mode.
                    selectionMode.typeValue = (String) typePair.second;
                    String criteriaValue = selectionMode.typeValue;

                    RealmList inputQuestions = bank.getQuestionList();

                    // Shuffles a copy, so the stored bank's order is untouched and each call draws
                    // in a new random order.
                    RealmList questionList = new RealmList();
                    questionList.addAll(inputQuestions);
                    Collections.shuffle(questionList);

                    HashSet questionCategories = null;
                    switch (selectionMode) {
                        case CATEGORY: {
                            // CATEGORY: a value such as "a;b,c" gives two options, "a;b" and "c";
                            // selectQuestions later splits each option on ";".
                            String[] categories = criteriaValue.split(",");
                            questionCategories = new HashSet(Arrays.asList(categories));
                        }
                        break;
                        case RANDOM: {
                            // RANDOM: the value replaces the caller's limit and no category filter
                            // is used. A non-numeric value throws NumberFormatException.
                            maxQuestionsCount = Integer.parseInt(criteriaValue);
                        }
                        break;
                        case TOPIC: {
                            // TOPIC: the whole value is one option, so "a;b" still means category
                            // a or b.
                            questionCategories = new HashSet();
                            questionCategories.add(criteriaValue);
                        }
                        break;
                        default:
                            throw new IllegalArgumentException("Not implemented");
                    }

                    RealmList selectedQuestions = selectQuestions(questionCategories, maxQuestionsCount, questionList);

                    // When nothing matched, a copy of the whole bank is returned instead of
                    // an empty test.
                    if (selectedQuestions == null || selectedQuestions.isEmpty()) {
                        if (this.realm == null) {
                            throw new IllegalStateException("realm == null, object: " + String.valueOf(bank.getClass()));
                        }
                        if (this.realm.isClosed()) {
                            throw new IllegalStateException("realm is closed, object: " + String.valueOf(bank.getClass()));
                        }
                        return this.realm.copyFromRealm(bank);
                    }

                    // The selected questions are copied out of Realm and wrapped with the bank's
                    // id.
                    return new QuestionGroup(bank.getId(), this.realm.copyFromRealm((Iterable) selectedQuestions));
                }
            }
        }
    }

    /**
     * Returns the input list itself when there is neither a category filter nor a limit. Otherwise
     * it builds a new list by one of the strategies below.
     */
    private static RealmList<QuestionItem> selectQuestions(HashSet<String> questionOptions, int maxQuestionsCount, RealmList<QuestionItem> questions) {
        if (questionOptions == null && maxQuestionsCount == -1) {
            return questions;
        } else {
            RealmList<QuestionItem> selected = new RealmList();
            int count = 0;
            Iterator questionIt;
            QuestionItem question;
            if (questionOptions != null && !questionOptions.isEmpty()) {
                int questionOptionsSize = questionOptions.size();
                // Options are read from a HashSet, so their index order follows hashing, not the
                // order in the stored value.
                HashSet[] optionSets = new HashSet[questionOptionsSize];
                int idx = 0;
                Iterator optionsIt = questionOptions.iterator();

                // each option is a ";"-separated set of categories
                while (optionsIt.hasNext()) {
                    String option = (String) optionsIt.next();
                    String[] optionCategories = option.split(";");
                    optionSets[idx] = new HashSet(Arrays.asList(optionCategories));
                    ++idx;
                }

                // A single option such as ";" splits into no categories and throws.
                if (questionOptionsSize == 1 && optionSets[0].isEmpty()) {
                    throw new RuntimeException("");
                }

                // One option with one category is a straight filter in shuffled order, stopping at
                // the limit unless the limit is -1.
                if (questionOptionsSize == 1 && optionSets[0].size() == 1) {
                    HashSet singleOption = optionSets[0];

                    questionIt = questions.iterator();

                    while (questionIt.hasNext()) {
                        question = (QuestionItem) questionIt.next();
                        if (singleOption.contains(question.getCategory())) {
                            ++count;
                            selected.add(question);
                            if (maxQuestionsCount != -1 && count >= maxQuestionsCount) {
                                break;
                            }
                        }
                    }
                } else {
                    // take one question per option in turn until the limit is reached or all options are exhausted
                    RealmList remaining = new RealmList();
                    remaining.addAll(questions);

                    idx = 0;
                    HashSet exhaustedOptions = new HashSet();
                    // -1 becomes Integer.MAX_VALUE, so the round loop below runs until every
                    // option is exhausted.
                    if (maxQuestionsCount == -1) {
                        maxQuestionsCount = Integer.MAX_VALUE;
                    }

                    boolean done = false;

                    // Example with options {A} and {B, C}, limit 3 and questions [B1, A1, A2, C1]:
                    // round one takes A1 then B1, and round two takes A2 and stops at 3, giving
                    // [A1, B1, A2]. idx now counts selected questions.
                    rounds:
                    while (idx < maxQuestionsCount) {
                        for (int i = 0; i < questionOptionsSize; ++i) {
                            if (exhaustedOptions.size() == questionOptionsSize) {
                                done = true;
                                break rounds;
                            }

                            // exhaustedOptions holds option indexes boxed as Integer; an option
                            // with no match left is skipped in later rounds.
                            if (!exhaustedOptions.contains(i)) {
                                HashSet<String> optionSet = optionSets[i];
                                QuestionItem match = null;
                                Iterator remainingIt = remaining.iterator();

                                while (remainingIt.hasNext()) {
                                    QuestionItem candidate = (QuestionItem) remainingIt.next();
                                    if (optionSet.contains(candidate.getCategory())) {
                                        match = candidate;
                                        break;
                                    }
                                }

                                if (match == null) {
                                    exhaustedOptions.add(i);
                                } else {
                                    // Removing the match keeps a question from being taken by two
                                    // options that share a category.
                                    remaining.remove(match);
                                    ++idx;
                                    selected.add(match);
                                    if (idx >= maxQuestionsCount) {
                                        done = true;
                                        break rounds;
                                    }
                                }
                            }
                        }

                        if (done) {
                            break;
                        }
                    }
                }
            } else if (maxQuestionsCount == -1) {
                // Reached when the option set is empty, for example for a CATEGORY value of ",",
                // and there is no limit.
                selected = questions;
            } else {
                // prefer one question per category, then fill up with the rest
                RealmList notUniqueQuestions = new RealmList();
                HashSet categoryIds = new HashSet();

                // The first question of each category, in shuffled order, is taken, and later ones
                // wait in notUniqueQuestions. Example: limit 3 and [A1, B1, A2, A3] take A1 and
                // B1, then one of A2 and A3 at random.
                for (QuestionItem item : questions) {
                    String questionCategoryId = item.getCategory();
                    if (!categoryIds.contains(questionCategoryId)) {
                        ++count;
                        categoryIds.add(questionCategoryId);
                        selected.add(item);
                        if (count >= maxQuestionsCount) {
                            break;
                        }
                    } else {
                        notUniqueQuestions.add(item);
                    }
                }

                // Fill-up runs only when the first pass found fewer categories than the limit. The
                // leftovers are shuffled again, so which duplicates get in is random.
                if (count < maxQuestionsCount) {
                    Collections.shuffle(notUniqueQuestions);
                    questionIt = notUniqueQuestions.iterator();

                    while (questionIt.hasNext()) {
                        question = (QuestionItem) questionIt.next();
                        ++count;
                        selected.add(question);
                        if (count >= maxQuestionsCount) {
                            break;
                        }
                    }
                }
            }

            return selected;
        }
    }
}
