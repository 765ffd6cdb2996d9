package unnamed;

public final class ContentViewEvent extends AnswersEvent<ContentViewEvent> {
    @Override
    final String eventName()
    {
        return "contentView";
    }
}
