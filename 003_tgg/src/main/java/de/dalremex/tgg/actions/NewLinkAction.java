/*
 * Opens the link dialog in one of three ways, chosen by the type of the first selected element:
 * editing an existing TGGLink, linking two selected TGGObjects, or starting from a TGGDiagram. The
 * selection arrives as an iterator in the event source, and an empty one falls back to the first
 * diagram in the tree selection.
 */
package de.dalremex.tgg.actions;

import de.uni_paderborn.fujaba.app.FrameMain;
import de.uni_paderborn.fujaba.metamodel.common.FDiagram;
import de.uni_paderborn.fujaba.metamodel.common.FElement;
import de.dalremex.tgg.dialogs.TGGLinkDialog;
import de.dalremex.tgg.model.TGGDiagram;
import de.dalremex.tgg.model.TGGLink;
import de.dalremex.tgg.model.TGGObject;

import java.awt.event.ActionEvent;
import java.util.Iterator;

import javax.swing.AbstractAction;

/**
 * Action in the context menu when adding new Link
 * 
 */
public class NewLinkAction extends AbstractAction{
	/**
	 * {@inheritDoc}
	 * 
	 * @see java.awt.event.ActionListener#actionPerformed(ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {
		//Take the selected modellelement
    	Object source = e.getSource();
    	FElement asgElem;
    	Object first = null;
    	Object second = null;
    	// Any other kind of source leaves first null, so none of the branches below run.
    	if(source instanceof Iterator)
    	{
    		Iterator iter = (Iterator) source;
    		// Reads at most two elements: the first pass fills first, the second fills second, and
    		// the third pass breaks. With three objects selected, only the first two are used.
    		while (iter.hasNext())
    		{
                if (first == null)
    			{
    				first = iter.next();
    			}
    			else if (second != null) {
                    break;
                }
                else
    			{
    				second = iter.next();
    			}
    		}
            // Reached only when the iterator was empty, since otherwise the loop has set first.
            if (first == null)
            {
                for (FElement fElement : FrameMain.get().getTreeSelection())
                {
                    if (fElement instanceof FDiagram)
                    {
                        first = fElement;
                        break;
                    }
                }
            }
    		
    	}
    	asgElem = (FElement) first;

    	if (asgElem instanceof TGGLink) {
    		try
            {
    			
    			TGGLink link = (TGGLink)asgElem;
                TGGLinkDialog dialog = new TGGLinkDialog(FrameMain.get(), link);
                dialog.setVisible(true);
            }
            catch (Exception ex)
            {
                ex.printStackTrace();
            }
    	} else if (asgElem instanceof TGGObject) {
    		
    		TGGObject firstObj = (TGGObject) asgElem;
    		// With a single object selected, second is null and no dialog opens.
    		if (second instanceof TGGObject)
    		{

                TGGObject secondObj = (TGGObject) second;
            	try
                {
            		// The second selected object is passed before the first.
            		TGGLinkDialog dialog = new TGGLinkDialog(FrameMain.get(), secondObj, firstObj);
            		dialog.setVisible(true);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }

            }
    	} else if (asgElem instanceof TGGDiagram) {
    				try
    				{
    					TGGDiagram diag = (TGGDiagram) asgElem;
    					// This branch gives the dialog the Swing frame as owner, while the other
    					// two pass FrameMain itself.
    					TGGLinkDialog dialog = new TGGLinkDialog(FrameMain.get().getFrame(), diag);
    					dialog.setVisible(true);
    				}
                    catch (Exception exc)
                    {
                        exc.printStackTrace();
                    }
    			}   	
    	
    	
    }

}
