/*
 * Forwards each action event it receives to removePressed on the TGGAssertionDialog given to its
 * constructor.
 */
package de.dalremex.tgg.dialogs;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PEActAssertion_removeButton_actionAdapter implements ActionListener
{
    TGGAssertionDialog adaptee;

    PEActAssertion_removeButton_actionAdapter(TGGAssertionDialog adaptee)
    {
        this.adaptee = adaptee;
    }

    public void actionPerformed(ActionEvent e)
    {
        // The event itself is not passed on to the dialog.
        adaptee.removePressed();
    }
}
