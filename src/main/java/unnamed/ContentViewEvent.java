/*
 * Event type named "contentView" that carries custom attributes only.
 */
package unnamed;

public final class ContentViewEvent extends AttributeContainer<ContentViewEvent> {
    @Override
    final String eventName()
    {
        return "contentView";
    }
}
