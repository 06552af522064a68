package de.dalremex.lib.userinterface.action;

import java.awt.event.ActionEvent;

/**
 * An {@link ActionEvent} which wraps another (original)
 * {@link ActionEvent ActionEvent}.
 */
public class WrappedActionEvent extends ActionEvent {

    /**
     * Fixed so that serialized instances stay readable as long as the serialized fields are
     * unchanged.
     */
    private static final long serialVersionUID = -6752604722640567834L;

    /**
     * Not transient, so it is serialized along with this event. May be null, since neither the
     * constructor nor the setter checks it.
     */
    private ActionEvent originalActionEvent;

    /**
     * Creates a new WrappedActionEvent
     *
     * @param source                the object that caused this event.
     * @param id                    the type of event.
     * @param command               the string representing the command executed.
     * @param originalActionEvent   the {@link ActionEvent ActionEvent} which this
     *                              event wraps
     */
    public WrappedActionEvent(Object source, int id, String command, ActionEvent originalActionEvent) {
        super(source, id, command);
        // Goes through the setter, so a subclass override of it also runs here.
        this.setOriginalActionEvent(originalActionEvent);
    }

    /**
     * Returns the wrapped {@link ActionEvent ActionEvent}.
     *
     * @return  the original {@link ActionEvent ActionEvent}
     */
    public ActionEvent getOriginalActionEvent() {
        return this.originalActionEvent;
    }

    /**
     * Assigns the given {@link ActionEvent ActionEvent} to this event.
     *
     * @param value the {@link ActionEvent ActionEvent} assigned to this event
     */
    public void setOriginalActionEvent(ActionEvent value) {
        this.originalActionEvent = value;
    }
}
