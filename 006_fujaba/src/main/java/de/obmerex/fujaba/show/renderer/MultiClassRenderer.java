package de.obmerex.fujaba.show.renderer;

import de.uni_paderborn.fujaba.gui.comp.AbstractFElementRenderer;
import de.uni_paderborn.fujaba.metamodel.structure.FClass;
import de.uni_paderborn.fujaba.treeview.TreeNodeAdapter;

/**
 * Describes the node of a class by its full name and project, which tells apart classes of the
 * same name.
 */
public class MultiClassRenderer extends AbstractFElementRenderer {

	@Override
	protected String getDescription(Object value) {
		FClass fClass = (FClass) ((TreeNodeAdapter) value).getModelElement();
		return " - " + fClass.getFullClassName() + " (" + fClass.getProject().getName() + ")";
	}
}
