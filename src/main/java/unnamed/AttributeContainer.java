/*
 * Base for named events. Each instance builds its own validator, which throws when
 * Logger.isDebuggable() is true, and shares that validator with its attribute map.
 */
package unnamed;

public abstract class AttributeContainer<T extends AttributeContainer> {

    public final CustomAttributes attributes;
    final AttributeValidator validator;

    public AttributeContainer() {
        this.validator = new AttributeValidator(Logger.isDebuggable());
        this.attributes = new CustomAttributes(this.validator);
    }

    abstract String eventName();
}
