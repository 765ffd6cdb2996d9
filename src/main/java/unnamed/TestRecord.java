/*
 * Realm-persisted answer entry for one question in a test. create builds a unique id, fixes the
 * type to "l_t", and stores the question id as key and the answer as value. All of these go
 * through setters after any proxy context injection.
 */
package unnamed;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.util.UUID;

public class TestRecord extends RealmObject implements KeyValueRealmObjectProxyInterface {
    private String id;
    private String type;
    private String key;
    private String value;

    /**
     * Example: ownerId "7" gives "l_t_7_r_" plus a random UUID, so repeated calls for one question
     * still get distinct ids.
     */
    public static TestRecord create(String ownerId, String questionId, String value) {
        String id = "l_t_" + ownerId + "_r_" + UUID.randomUUID().toString();
        // questionId is stored through setKey into key, and value through setValue into value.
        return new TestRecord(id, "l_t", questionId, value);
    }

    /**
     * Private, so outside code builds records only through create or the public no-argument
     * constructor.
     */
    private TestRecord(String id, String type, String key, String value) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.setId(id);
        this.setType(type);
        this.setKey(key);
        this.setValue(value);
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public void setId(String value) {
        this.id = value;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setType(String value) {
        this.type = value;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public void setKey(String value) {
        this.key = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    /**
     * TestResult.getAnswerStates reads this value with Boolean.valueOf, so only "true", in any
     * letter case, maps to true.
     */
    @Override
    public void setValue(String value) {
        this.value = value;
    }

    public TestRecord() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }
}
