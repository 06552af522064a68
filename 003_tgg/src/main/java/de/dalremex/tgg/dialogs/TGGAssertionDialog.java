/*
 * Edits the attribute assertions of one UMLObject through Row objects that stand between the
 * widgets and the model. setIncrement stores the object and calls initialize. unparse fills the
 * attribute choices from the object's class and makes one Row per existing UMLAttrExprPair. parse
 * writes each Row to its pair, creating pairs for new rows, and removes from the object every pair
 * that is no longer listed.
 */
package de.dalremex.tgg.dialogs;

import de.uni_paderborn.fujaba.app.FrameMain;
import de.uni_paderborn.fujaba.metamodel.common.FElement;
import de.uni_paderborn.fujaba.metamodel.common.FIncrement;
import de.uni_paderborn.fujaba.metamodel.structure.FAttr;
import de.uni_paderborn.fujaba.uml.behavior.UMLAttrExprPair;
import de.uni_paderborn.fujaba.uml.behavior.UMLObject;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Dialog for adding, modifying and removing the attribute assertions of an object. Add, Modify
 * and Remove change only the list. The object is changed only when parse runs.
 */
public class TGGAssertionDialog extends AbstractTGGDialog {

	/**
	 * The qualifiers, indexed by qualifier code: a check is matched, an assignment is made.
	 */
	private static final String[] QUALIFIERS = { "none", "check", "assign" };

	/**
	 * Set by setIncrement; unparse and parse both dereference it, so it must be set before either
	 * runs.
	 */
	private UMLObject object;

	/**
	 * Holds Row objects, which the list shows through Row.toString.
	 */
	private DefaultListModel rows = new DefaultListModel();

	private JList assertionList = new JList(rows);

	private JComboBox attrComboBox = new JComboBox();

	/**
	 * Built from OPERATION_TEXTS, so a selected index is the operation code kept in a Row, and
	 * Row.toString indexes that array with it again.
	 */
	private JComboBox operationComboBox = new JComboBox(UMLAttrExprPair.OPERATION_TEXTS);

	private JTextField expressionField = new JTextField(20);

	/**
	 * Likewise, a selected index here is the qualifier code, e.g. 1 for check.
	 */
	private JComboBox qualifierComboBox = new JComboBox(QUALIFIERS);


	public TGGAssertionDialog(JFrame frame) {
		super(frame, false, "Edit assertions", "Add, modify or remove the attribute assertions of the object");
		// No object is shown yet; it arrives through setIncrement.
		createUserInterface();
	}


	/**
	 * Sets the object whose assertions are edited and lists them.
	 */
	public void setIncrement(FIncrement incr) {
		// An increment that is not a UMLObject makes this cast throw ClassCastException.
		object = (UMLObject) incr;
		initialize();
	}


	@Override
	protected JPanel createDialogPanel() {
		JPanel panel = new JPanel();
		GridBagLayout gbl = new GridBagLayout();
		panel.setLayout(gbl);

		addComponent(panel, gbl, new JScrollPane(assertionList), 0, 0, GridBagConstraints.REMAINDER, 1, 1, 10, 0, 5, 0, 0, 0);
		addComponent(panel, gbl, new JLabel("Attribute"), 0, 1, 1, 1, 1, 1, 0, 5, 0, 0, 0);
		addComponent(panel, gbl, attrComboBox, 1, 1, GridBagConstraints.REMAINDER, 1, 10, 1, 0, 5, 0, 0, 0);
		addComponent(panel, gbl, new JLabel("Operation"), 0, 2, 1, 1, 1, 1, 0, 5, 0, 0, 0);
		addComponent(panel, gbl, operationComboBox, 1, 2, GridBagConstraints.REMAINDER, 1, 10, 1, 0, 5, 0, 0, 0);
		addComponent(panel, gbl, new JLabel("Expression"), 0, 3, 1, 1, 1, 1, 0, 5, 0, 0, 0);
		addComponent(panel, gbl, expressionField, 1, 3, GridBagConstraints.REMAINDER, 1, 10, 1, 0, 5, 0, 0, 0);
		addComponent(panel, gbl, new JLabel("Qualifier"), 0, 4, 1, 1, 1, 1, 0, 5, 0, 0, 0);
		addComponent(panel, gbl, qualifierComboBox, 1, 4, GridBagConstraints.REMAINDER, 1, 10, 1, 0, 5, 0, 0, 0);

		JPanel buttonPanel = new JPanel();
		JButton addButton = new JButton("Add");
		addButton.addActionListener(new PEActAssertion_addButton_actionAdapter(this));
		buttonPanel.add(addButton);
		JButton modifyButton = new JButton("Modify");
		modifyButton.addActionListener(new PEActAssertion_modifyButton_actionAdapter(this));
		buttonPanel.add(modifyButton);
		JButton removeButton = new JButton("Remove");
		removeButton.addActionListener(new PEActAssertion_removeButton_actionAdapter(this));
		buttonPanel.add(removeButton);
		addComponent(panel, gbl, buttonPanel, 0, 5, GridBagConstraints.REMAINDER, 1, 1, 1, 0, 5, 0, 0, 0);

		// Attributes are shown by their names.
		attrComboBox.setRenderer(new DefaultListCellRenderer() {
			public Component getListCellRendererComponent(JList list, Object value, int index,
					boolean isSelected, boolean cellHasFocus) {
				Object text = (value instanceof FElement ? ((FElement) value).getName() : value);
				return super.getListCellRendererComponent(list, text, index, isSelected, cellHasFocus);
			}
		});

		// A selected assertion shows its values, ready to be modified.
		assertionList.addListSelectionListener(new ListSelectionListener() {
			public void valueChanged(ListSelectionEvent e) {
				// Null when nothing is selected; the fields then keep what they show.
				Row row = (Row) assertionList.getSelectedValue();
				if (row != null) {
					// An attribute missing from the box leaves its selection as it was, since the
					// box is not editable.
					attrComboBox.setSelectedItem(row.attr);
					operationComboBox.setSelectedIndex(row.operation);
					expressionField.setText(row.expression);
					qualifierComboBox.setSelectedIndex(row.qualifier);
				}
			}
		});
		return panel;
	}


	void addPressed() {
		// The new Row has no pair, so parse creates one for it.
		Row row = new Row();
		readFields(row);
		rows.addElement(row);
	}


	void modifyPressed() {
		int index = assertionList.getSelectedIndex();
		// -1 means nothing is selected, and Modify then does nothing.
		if (index != -1) {
			Row row = (Row) rows.get(index);
			readFields(row);
			// set again, so the list shows the new values
			rows.set(index, row);
		}
	}


	void removePressed() {
		int index = assertionList.getSelectedIndex();
		if (index != -1) {
			rows.remove(index);
		}
	}


	private void readFields(Row row) {
		// Null when the class offers no attributes; Row.toString and parse both accept a null
		// attr.
		row.attr = (FAttr) attrComboBox.getSelectedItem();
		row.operation = operationComboBox.getSelectedIndex();
		row.expression = expressionField.getText();
		row.qualifier = qualifierComboBox.getSelectedIndex();
	}


	@Override
	protected void unparse() {
		// Both are emptied first, so calling unparse again doubles neither the choices nor the
		// rows.
		attrComboBox.removeAllItems();
		rows.clear();
		// The attributes to choose from are those of the object's class.
		if (object.getInstanceOf() != null) {
			Iterator iter = object.getInstanceOf().iteratorOfAttrs();
			while (iter.hasNext()) {
				attrComboBox.addItem(iter.next());
			}
		}
		// Each Row keeps its pair, so parse updates that pair instead of creating another.
		Iterator iter = object.iteratorOfAttrs();
		while (iter.hasNext()) {
			UMLAttrExprPair pair = (UMLAttrExprPair) iter.next();
			Row row = new Row();
			row.pair = pair;
			row.attr = pair.getInstanceOf();
			row.operation = pair.getOperation();
			row.expression = pair.getExpression();
			row.qualifier = pair.getQualifier();
			rows.addElement(row);
		}
	}


	@Override
	protected void parse() {
		// Every listed assertion is written to the object, new ones are created first.
		HashSet kept = new HashSet();
		// kept gathers the pairs of all listed rows, so the loop below can tell which of the
		// object's pairs were dropped from the list.
		for (int i = 0; i < rows.size(); i++) {
			Row row = (Row) rows.get(i);
			UMLAttrExprPair pair = row.pair;
			if (pair == null) {
				// Asks the project's factory for UMLAttrExprPair for a fresh pair.
				pair = object.getProject().getFromFactories(UMLAttrExprPair.class).create();
			}
			// The pair is named after its attribute, or gets a null name without one.
			pair.setName(row.attr == null ? null : row.attr.getName());
			pair.setInstanceOf(row.attr);
			pair.setOperation(row.operation);
			pair.setExpression(row.expression);
			pair.setQualifier(row.qualifier);
			// Done for new and existing pairs alike, attaching each to the edited object.
			pair.setRevAttrs(object);
			kept.add(pair);
		}
		// Assertions of the object that are no longer listed are deleted.
		Iterator iter = object.iteratorOfAttrs();
		while (iter.hasNext()) {
			UMLAttrExprPair pair = (UMLAttrExprPair) iter.next();
			if (!kept.contains(pair)) {
				pair.removeYou();
			}
		}
		// Redraws so the diagrams show the changed assertions.
		FrameMain.get().refreshDisplay();
	}


	/**
	 * One listed assertion: its values and the assertion that parse writes them to, which is
	 * null for a new one.
	 */
	private static class Row {
		UMLAttrExprPair pair;

		FAttr attr;

		/**
		 * Operation code, used as the index into UMLAttrExprPair.OPERATION_TEXTS.
		 */
		int operation;

		String expression;

		/**
		 * Qualifier code, used as the index into QUALIFIERS.
		 */
		int qualifier;

		public String toString() {
			// A row without an attribute starts with an empty name. For example, attr size,
			// expression 5 and qualifier 1 give "size " + OPERATION_TEXTS[operation] + " 5
			// (check)".
			return (attr == null ? "" : attr.getName()) + " " + UMLAttrExprPair.OPERATION_TEXTS[operation] + " "
					+ expression + " (" + QUALIFIERS[qualifier] + ")";
		}
	}
}
