package de.dalremex.tgg.dialogs;

import de.uni_paderborn.fujaba.app.FrameMain;
import de.uni_paderborn.fujaba.metamodel.common.FDiagram;
import de.uni_paderborn.fujaba.metamodel.common.FElement;
import de.uni_paderborn.fujaba.metamodel.structure.FAssoc;
import de.uni_paderborn.fujaba.metamodel.structure.FClass;
import de.uni_paderborn.fujaba.metamodel.structure.FRole;
import de.dalremex.tgg.model.TGGDiagram;
import de.dalremex.tgg.model.TGGLink;
import de.dalremex.tgg.model.TGGObject;

import java.awt.Component;
import java.awt.GridBagLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;

import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListCellRenderer;

/**
 * Dialog for creating a TGG link between two TGG objects or editing an existing one: its name,
 * association, modifier and type. A new link is created and added to the diagram only by parse.
 */
public class TGGLinkDialog extends AbstractTGGDialog implements ActionListener {

	/**
	 * The modifiers, indexed by modifier code.
	 */
	private static final String[] MODIFIERS = { "none", "delete", "create" };

	/**
	 * The link types, indexed by type code.
	 */
	private static final String[] TYPES = { "normal", "negative", "optional" };

	private TGGLink link;

	private TGGObject source;

	private TGGObject target;

	/**
	 * The diagram whose objects can be picked as ends. It is null when the ends are given.
	 */
	private TGGDiagram diagram;

	private JComboBox sourceComboBox = new JComboBox();

	private JComboBox targetComboBox = new JComboBox();

	private JTextField nameField = new JTextField(20);

	private JComboBox assocComboBox = new JComboBox();

	private JComboBox modifierComboBox = new JComboBox(MODIFIERS);

	private JComboBox typeComboBox = new JComboBox(TYPES);


	/**
	 * Edits the given link.
	 */
	public TGGLinkDialog(JFrame frame, TGGLink link) {
		super(frame, false, "Edit a link", "Edit the name, association, modifier and type of the link");
		this.link = link;
		source = (TGGObject) link.getSource();
		target = (TGGObject) link.getTarget();
		createUserInterface();
		initialize();
	}


	/**
	 * Creates a link from first to second in the current diagram.
	 */
	public TGGLinkDialog(JFrame frame, TGGObject second, TGGObject first) {
		super(frame, false, "Create a link", "Create a link from " + first.getObjectName() + " to "
				+ second.getObjectName());
		source = first;
		target = second;
		createUserInterface();
		initialize();
	}


	/**
	 * Creates a link in the given diagram between two of its objects, which the user picks.
	 */
	public TGGLinkDialog(JFrame frame, TGGDiagram diag) {
		super(frame, false, "Create a link", "Create a link between two objects of the diagram");
		diagram = diag;
		createUserInterface();
		initialize();
	}


	@Override
	protected JPanel createDialogPanel() {
		// Objects and associations are shown by their text.
		ListCellRenderer renderer = new DefaultListCellRenderer() {
			public Component getListCellRendererComponent(JList list, Object value, int index,
					boolean isSelected, boolean cellHasFocus) {
				Object text = (value instanceof FElement ? ((FElement) value).getText() : value);
				return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
			}
		};
		sourceComboBox.setRenderer(renderer);
		targetComboBox.setRenderer(renderer);
		assocComboBox.setRenderer(renderer);

		JPanel panel = new JPanel();
		GridBagLayout gbl = new GridBagLayout();
		panel.setLayout(gbl);

		int row = 0;
		// The ends can only be picked when they are not given.
		if (diagram != null) {
			addComponent(panel, gbl, new JLabel("Source"), 0, row, 1, 1, 1, 1, 0, 5, 0, 0, 0);
			addComponent(panel, gbl, sourceComboBox, 1, row++, 1, 1, 10, 1, 0, 5, 0, 0, 0);
			addComponent(panel, gbl, new JLabel("Target"), 0, row, 1, 1, 1, 1, 0, 5, 0, 0, 0);
			addComponent(panel, gbl, targetComboBox, 1, row++, 1, 1, 10, 1, 0, 5, 0, 0, 0);
			sourceComboBox.addActionListener(this);
			targetComboBox.addActionListener(this);
		}
		addComponent(panel, gbl, new JLabel("Name"), 0, row, 1, 1, 1, 1, 0, 5, 0, 0, 0);
		addComponent(panel, gbl, nameField, 1, row++, 1, 1, 10, 1, 0, 5, 0, 0, 0);
		addComponent(panel, gbl, new JLabel("Association"), 0, row, 1, 1, 1, 1, 0, 5, 0, 0, 0);
		addComponent(panel, gbl, assocComboBox, 1, row++, 1, 1, 10, 1, 0, 5, 0, 0, 0);
		addComponent(panel, gbl, new JLabel("Modifier"), 0, row, 1, 1, 1, 1, 0, 5, 0, 0, 0);
		addComponent(panel, gbl, modifierComboBox, 1, row++, 1, 1, 10, 1, 0, 5, 0, 0, 0);
		addComponent(panel, gbl, new JLabel("Type"), 0, row, 1, 1, 1, 1, 0, 5, 0, 0, 0);
		addComponent(panel, gbl, typeComboBox, 1, row, 1, 1, 10, 1, 0, 5, 0, 0, 0);

		return panel;
	}


	/**
	 * A new pair of ends refills the associations.
	 */
	public void actionPerformed(ActionEvent e) {
		source = (TGGObject) sourceComboBox.getSelectedItem();
		target = (TGGObject) targetComboBox.getSelectedItem();
		fillAssocComboBox();
	}


	/**
	 * Offers the associations that connect the classes of source and target, and no association.
	 */
	private void fillAssocComboBox() {
		assocComboBox.removeAllItems();
		assocComboBox.addItem("");
		FClass targetClass = (target == null ? null : target.getInstanceOf());
		if (source != null && source.getInstanceOf() != null && targetClass != null) {
			Iterator iter = source.getInstanceOf().iteratorOfRoles();
			while (iter.hasNext()) {
				FRole role = (FRole) iter.next();
				if (role.getPartnerRole() != null && role.getPartnerRole().getTarget() == targetClass) {
					assocComboBox.addItem(role.getAssoc());
				}
			}
		}
	}


	@Override
	protected void unparse() {
		if (diagram != null) {
			Iterator iter = diagram.iteratorOfElements();
			while (iter.hasNext()) {
				Object item = iter.next();
				if (item instanceof TGGObject) {
					sourceComboBox.addItem(item);
					targetComboBox.addItem(item);
				}
			}
		}
		fillAssocComboBox();
		if (link != null) {
			nameField.setText(link.getName());
			// The link keeps its association, even one that no longer connects the ends' classes.
			FAssoc assoc = link.getInstanceOf();
			if (assoc != null && ((DefaultComboBoxModel) assocComboBox.getModel()).getIndexOf(assoc) < 0) {
				assocComboBox.addItem(assoc);
			}
			assocComboBox.setSelectedItem(assoc);
			modifierComboBox.setSelectedIndex(link.getModifier());
			typeComboBox.setSelectedIndex(link.getType());
		}
	}


	@Override
	protected void parse() {
		if (link == null) {
			// With no ends chosen, OK creates nothing.
			if (source == null || target == null) {
				return;
			}
			link = source.getProject().getFromFactories(TGGLink.class).create();
			link.setSource(source);
			link.setTarget(target);
			FDiagram linkDiagram = diagram;
			if (linkDiagram == null) {
				linkDiagram = FrameMain.get().getCurrentDiagram(source.getProject());
			}
			linkDiagram.addToElements(link);
		}
		link.setName(nameField.getText());
		Object assoc = assocComboBox.getSelectedItem();
		link.setInstanceOf(assoc instanceof FAssoc ? (FAssoc) assoc : null);
		link.setModifier(modifierComboBox.getSelectedIndex());
		link.setType(typeComboBox.getSelectedIndex());
		FrameMain.get().refreshDisplay();
	}
}
