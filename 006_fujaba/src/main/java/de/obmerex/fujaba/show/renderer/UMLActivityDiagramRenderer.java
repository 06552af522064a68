package de.obmerex.fujaba.show.renderer;

import de.uni_paderborn.fujaba.gui.comp.AbstractFElementRenderer;
import de.uni_paderborn.fujaba.uml.behavior.UMLActivityDiagram;
import de.uni_paderborn.fujaba.uml.structure.UMLMethod;
import de.uni_paderborn.fujaba.treeview.TreeNodeAdapter;

import javax.swing.Icon;

/**
 * Describes the node of an activity diagram by the method it specifies.
 */
public class UMLActivityDiagramRenderer extends AbstractFElementRenderer {

	@Override
	protected String getDescription(Object value) {
		UMLActivityDiagram diagram = (UMLActivityDiagram) ((TreeNodeAdapter) value)
				.getModelElement();
		UMLMethod method = diagram.getStoryMethod();
		StringBuilder sb = new StringBuilder(" - ");
		if (method != null && method.getParent() != null) {
			sb.append(method.getParent().getFullClassName());
			sb.append(".");
			sb.append(method.getName());
			sb.append("() ");
		}
		sb.append("(");
		sb.append(diagram.getProject().getName());
		sb.append(")");
		return sb.toString();
	}

	/**
	 * No art for activity diagrams is at hand, so they show no icon.
	 */
	@Override
	protected Icon getIcon(Object value) {
		return null;
	}
}
