package unnamed;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

public class TestRecord extends RealmObject implements KeyValueRealmObjectProxyInterface {
    private String key;
    private String kind;
    private String name;
    private String answer;

    /**
     * Example: id "7" gives "l_t_7_r_" plus a random UUID, so repeated calls for one question
     * still get distinct keys.
     */
    public static TestRecord create(String id, String questionId, String result) {
        String key = "l_t_" + id + "_r_" + UUID.randomUUID().toString();
        // questionId is stored through setKey into name, and result through setValue into answer.
        return new TestRecord(key, "l_t", questionId, result);
    }

    private TestRecord(String key, String type, String id, String answer) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setId(key);
        this.setType(type);
        this.setKey(id);
        this.setValue(answer);
    }

    @Override
    public String getId() {
        return key;
    }

    @Override
    public void setId(String arg) {
        this.key = arg;
    }

    @Override
    public String getType() {
        return kind;
    }

    @Override
    public void setType(String arg) {
        this.kind = arg;
    }

    @Override
    public String getKey() {
        return name;
    }

    @Override
    public void setKey(String arg) {
        this.name = arg;
    }

    @Override
    public String getValue() {
        return answer;
    }

    @Override
    public void setValue(String arg) {
        this.answer = arg;
    }

    /**
     * The no-arg constructor leaves every field null.
     */
    public TestRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
