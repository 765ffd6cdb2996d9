/*
 * Getters and setters for the id, type, key and value strings that the Realm proxy implements and
 * copies between.
 */
package unnamed;

public interface KeyValueRealmObjectProxyInterface {
  public String getId();
  public void setId(String value);
  public void setType(String value);
  public String getKey();
  public void setKey(String value);
  public String getValue();
  public void setValue(String value);
  public String getType();
}
