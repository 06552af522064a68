/*
 * Creates a named TGG diagram in the current project through the project's TGGDiagram factory,
 * adds it as a model root, then opens and selects it. A missing project or factory stops the
 * action with an error message.
 */
package de.dalremex.tgg.actions;

import de.uni_paderborn.fujaba.app.FrameMain;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.factories.FFactory;
import de.dalremex.tgg.model.TGGDiagram;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JOptionPane;

/**
 * Create a new TGG diagram
 */
public class NewDiagramAction extends AbstractAction
{
    /**
     * Holds the diagram made by the last successful run; a cancelled run leaves the previous value
     * in place.
     */
    protected TGGDiagram diagram;
    
    /**
     * {@inheritDoc}
     * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
     */
    public void actionPerformed(ActionEvent event)
    {
        FrameMain frame = FrameMain.get();
        FProject currentProject = frame.getCurrentProject();
        
        if (currentProject == null)
        {
            JOptionPane.showMessageDialog(
                frame,
                "Please select a project to which the TGG diagram should be added.",
                "TGGEditor",
                JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        
        // The factory exists only if the project initializer registered it for this project, hence
        // the null check below.
        FFactory<TGGDiagram> tggDiagramFactory = currentProject.getFromFactories(TGGDiagram.class);
        
        if (tggDiagramFactory == null)
        {
            JOptionPane.showMessageDialog(
                frame,
                "Unable to create TGG diagram.\n" +
                "Required factory doesn't exist in the specified project.\n\n" +
                "Please contact the developers of this plugin to report this critical error.",
                "TGGEditor",
                JOptionPane.ERROR_MESSAGE);
            return;
        }
        
        String enteredName = JOptionPane.showInputDialog(frame, "Please enter the name of the TGG diagram:");
        
        // Cancelling the input dialog yields null, and then nothing is created.
        if (enteredName != null)
        {
            diagram = tggDiagramFactory.create();
            diagram.setName(enteredName);
            
            // The diagram joins the project's root nodes before it is shown and selected in the
            // tree.
            currentProject.addToModelRootNodes(diagram);
            
            frame.showDiagram(diagram);
            frame.selectTreeItem(diagram);
        }
    }
}
