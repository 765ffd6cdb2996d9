/*
 * Declares the getter and setter for "id" and "questionList" that TestRealmProxy implements and
 * the copy helpers call.
 */
package unnamed;

import io.realm.RealmList;

public interface TestRealmInterface {

    String realmGet$id();

    public void realmSet$id(String value);

    void realmSet$questionList(RealmList<QuestionItem> value);

    RealmList<QuestionItem> realmGet$questionList();

}
