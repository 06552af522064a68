/*
 * Checks that a WrappedActionEvent returns from getOriginalActionEvent the very ActionEvent
 * instance it was built around, not merely an equal one.
 */
package de.dalremex.lib.userinterface.action;

import static org.junit.Assert.assertSame;

import java.awt.event.ActionEvent;

import org.junit.Test;

public class WrappedActionEventTest {

    @Test
    public void wrapsAndHandsBackTheOriginal() {
        ActionEvent original = new ActionEvent("button", ActionEvent.ACTION_PERFORMED, "press");
        WrappedActionEvent wrapped = new WrappedActionEvent("menu", ActionEvent.ACTION_PERFORMED, "open", original);
        assertSame(original, wrapped.getOriginalActionEvent());
    }
}
