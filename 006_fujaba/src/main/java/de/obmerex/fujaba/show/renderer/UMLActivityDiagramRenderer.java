package de.obmerex.fujaba.show.renderer;

import de.uni_paderborn.fujaba.gui.comp.AbstractFElementRenderer;
import de.uni_paderborn.fujaba.uml.behavior.UMLActivityDiagram;
import de.uni_paderborn.fujaba.uml.structure.UMLMethod;
import de.uni_paderborn.fujaba.treeview.TreeNodeAdapter;

import java.awt.Component;
import java.awt.Graphics;

import javax.swing.Icon;

/**
 * Describes the node of an activity diagram by the method it specifies, and shows it with an
 * activity symbol.
 */
public class UMLActivityDiagramRenderer extends AbstractFElementRenderer {

	private static final Icon ACTIVITY_ICON = new Icon() {

		@Override
		public void paintIcon(Component c, Graphics g, int x, int y) {
			g.setColor(c.getForeground());
			g.drawRoundRect(x + 1, y + 3, 13, 9, 6, 6);
		}

		@Override
		public int getIconWidth() {
			return 16;
		}

		@Override
		public int getIconHeight() {
			return 16;
		}
	};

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

	@Override
	protected Icon getIcon(Object value) {
		return ACTIVITY_ICON;
	}
}
