/*
 * Action that opens the code generation dialog over the main frame.
 */
package de.dalremex.tgg.actions;

import de.uni_paderborn.fujaba.app.FrameMain;
import de.dalremex.tgg.dialogs.GenerateCodeDialog;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Opens the dialog for generating code
 */
public class GenerateCodeAction extends AbstractAction
{
    /**
     * {@inheritDoc}
     * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
     */
    public void actionPerformed(ActionEvent event)
    {
        try
        {
            FrameMain frame = FrameMain.get();
            
            GenerateCodeDialog dialog = new GenerateCodeDialog(frame);
            dialog.setVisible(true);
        }
        catch (Exception e)
        {
            // Failures while building or showing the dialog are only printed, so the action ends
            // quietly with no dialog.
            e.printStackTrace();
        }
    }
}
