package unnamed;

/**
 * Callback receiving the dialog and the action that was clicked.
 */
public interface ClickListener {
    void onClick(final afj dialog, final aff action);
}
