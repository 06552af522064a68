/*
 * Renders project tree nodes in the chooser list, switching by the VisibleItems mode set before
 * each opening. Class and activity-diagram modes delegate to shared static renderers, and other
 * modes build a path-style description.
 */
package de.obmerex.fujaba.show.renderer;

import de.obmerex.fujaba.show.VisibleItems;
import de.uni_paderborn.fujaba.gui.comp.AbstractFElementRenderer;
import de.uni_paderborn.fujaba.treeview.TreeNodeAdapter;

import javax.swing.Icon;

public class TreeNodeRenderer extends AbstractFElementRenderer {

	private static final MultiClassRenderer CLASS_RENDERER = new MultiClassRenderer();

	private static final UMLActivityDiagramRenderer ACTIVITY_DIAG_RENDERER = new UMLActivityDiagramRenderer();

	private VisibleItems visibleItems = VisibleItems.ALL;

	public TreeNodeRenderer() {
	}

	public void setVisibleItems(VisibleItems visibleItems) {
		this.visibleItems = visibleItems;
	}

	/**
	 * @see de.uni_paderborn.fujaba.gui.comp.AbstractFElementRenderer#getDescription(java.lang.Object)
	 */
	@Override
	protected String getDescription(Object value) {
		switch (this.visibleItems) {
		case UMLClasses:
			return CLASS_RENDERER.getDescription(value);
		case UMLActivityDiagrams:
			return ACTIVITY_DIAG_RENDERER.getDescription(value);
		default:
			TreeNodeAdapter node = (TreeNodeAdapter) value;
			StringBuilder sb = new StringBuilder();

			// Builds the path from the node upward, stopping below the root. For root R with child
			// A and grandchild B, called on B, it yields "A:B", plus " (project)" for each
			// ancestor with a model element, and gets " - " at the front.
			while (node != null && node.getParent() != null) {
				sb.insert(0, node.getName());
				node = node.getParent();
				if (node != null && node.getParent() != null) {
					sb.insert(0, ":");
				}
				if (node.getModelElement() != null) {
					sb.append(" (");
					sb.append(node.getModelElement().getProject().getName());
					sb.append(")");
				}
			}

			sb.insert(0, " - ");
			return sb.toString();
		}
	}

	/**
	 * Only activity-diagram mode uses the delegate's icon; the other modes take the node's own
	 * icon.
	 */
	protected Icon getIcon(Object value) {
		if (this.visibleItems == VisibleItems.UMLActivityDiagrams) {
			return ACTIVITY_DIAG_RENDERER.getIcon(value);
		} else {
			return ((TreeNodeAdapter) value).getIcon();
		}
	}

	/**
	 * @see de.uni_paderborn.fujaba.gui.comp.AbstractFElementRenderer#getName(java.lang.Object)
	 */
	@Override
	protected String getName(Object value) {
		return ((TreeNodeAdapter) value).getDisplayedValue();
	}
}
