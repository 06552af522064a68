package de.obmerex.fujaba.show.action;

import de.obmerex.fujaba.show.ElementChooser;
import de.obmerex.fujaba.show.VisibleItems;
import de.uni_paderborn.fujaba.app.FrameMain;
import de.uni_paderborn.fujaba.metamodel.common.FDiagram;
import de.uni_paderborn.fujaba.metamodel.common.FElement;
import de.uni_paderborn.fujaba.metamodel.structure.FClass;
import de.uni_paderborn.fujaba.treeview.TreeNodeAdapter;
import de.uni_paderborn.fujaba.uml.structure.UMLClassDiagram;

import java.util.Iterator;

import javax.swing.AbstractAction;

/**
 * Lets the user choose an element with the {@link ElementChooser} and opens it.
 */
public abstract class AbstractShowAction extends AbstractAction {

	/**
	 * A chosen diagram is shown; for a chosen class, the first class diagram that holds it is
	 * shown. The chosen element is then selected in the projects tree.
	 */
	protected void perform(VisibleItems visibleItems) {
		TreeNodeAdapter node = ElementChooser.showDialog(visibleItems);
		if (node == null) {
			return;
		}
		FElement element = node.getModelElement();
		FrameMain frame = FrameMain.get();
		if (element instanceof FDiagram) {
			frame.showDiagram((FDiagram) element);
		} else if (element instanceof FClass) {
			for (Iterator<? extends FDiagram> it = ((FClass) element).iteratorOfDiagrams(); it
					.hasNext();) {
				FDiagram diagram = it.next();
				if (diagram instanceof UMLClassDiagram) {
					frame.showDiagram(diagram);
					break;
				}
			}
		}
		frame.selectTreeItem(element);
	}
}
