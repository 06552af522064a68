/*
 * Edits a TGG diagram's side constraints through a table. The unparse method loads each
 * TGGSideConstraint found in the diagram into the table model. The Add and Delete buttons change
 * only that model, so edits reach the diagram only when parse writes them back.
 */
package de.dalremex.tgg.dialogs;

import de.uni_paderborn.fujaba.app.FrameMain;
import de.uni_paderborn.fujaba.metamodel.common.FDiagramItem;
import de.dalremex.tgg.model.TGGDiagram;
import de.dalremex.tgg.model.TGGSideConstraint;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashSet;
import java.util.Iterator;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

/**
 * Dialog for adding, deleting and editing the side constraints of a TGG diagram.
 * 
 */

public class TGGSideConstraintDialog extends AbstractTGGDialog implements ActionListener {

	private transient JTable guiSideConstraintTable = new JTable();

	private transient JButton guiAdd = new JButton("Add");

	private transient JButton guiDelete = new JButton("Delete");

	/**
	 * Each row stands for one TGGSideConstraint object, and parse casts the entries of
	 * getDataVector back to that type.
	 */
	private transient SideConstraintTableModel tableModel = new SideConstraintTableModel();

	private transient TGGDiagram diagram;


	public TGGSideConstraintDialog(JFrame frame, TGGDiagram diag) {
		super(frame, true, diag, "Edit Side Constraint", "Edit the side constraints of the TGGDiagram");

		// Assigned before the interface is built because the button handler, unparse and parse all
		// read this field.
		diagram = diag;
		createUserInterface();
		initialize();
	}


	@Override
	public JPanel createDialogPanel() {
		JPanel panel = new JPanel(new BorderLayout());
		JScrollPane scroll = new JScrollPane(guiSideConstraintTable);
		panel.add(scroll, BorderLayout.CENTER);
		panel.add(guiAddDelete(), BorderLayout.EAST);
		guiSideConstraintTable.setModel(tableModel);
		// Narrows columns 1 to 3 and leaves column 0 at full width, so the model must report at
		// least four columns or getColumn fails.
		for (int i = 1; i <= 3; i++) {
			TableColumn tableColumn = guiSideConstraintTable.getColumnModel().getColumn(i);
			tableColumn.setPreferredWidth(3);
		}
		guiAdd.addActionListener(this);
		guiDelete.addActionListener(this);

		return panel;

	}


	private final JPanel guiAddDelete() {
		JPanel myPanel = new JPanel();
		BoxLayout box = new BoxLayout(myPanel, BoxLayout.Y_AXIS);
		myPanel.setLayout(box);
		myPanel.add(guiAdd);
		myPanel.add(guiDelete);
		return myPanel;
	}


	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source == guiAdd) {
			// The new constraint is created in the project but joins the diagram only when parse
			// runs; until then it lives only in the table.
			TGGSideConstraint sideConstraint = diagram.getProject().getFromFactories(
					TGGSideConstraint.class).create();
			sideConstraint.setText("new constraint");
			tableModel.addRow(sideConstraint);
		} else if (source == guiDelete) {
			int row = guiSideConstraintTable.getSelectedRow();
			// getSelectedRow returns -1 when nothing is selected, so Delete with no selection does
			// nothing.
			if (row != -1) {
				tableModel.removeRow(row);
			}
		} else {
			System.err.println("TGGSideConstraintDialog: no such element in Dialog: " + e);
		}
	}


	public void unparse() {
		Iterator iter = diagram.iteratorOfElements();
		while (iter.hasNext()) {
			FDiagramItem item = (FDiagramItem) iter.next();
			if (item instanceof TGGSideConstraint) {
				TGGSideConstraint con = (TGGSideConstraint) item;
				tableModel.addRow(con);
			}
		}
	}


	public void parse() {
		// The set drops duplicate rows and gives fast membership checks for the removal pass
		// below.
		HashSet conSet = new HashSet(tableModel.getDataVector());
		Iterator iter = conSet.iterator();
		while (iter.hasNext()) {
			TGGSideConstraint con = (TGGSideConstraint) iter.next();
			if (!diagram.hasInElements(con)) {
				diagram.addToElements(con);
			}
		}
		// Second pass: any constraint still in the diagram but missing from the set, such as one
		// deleted in the table, is removed with removeYou.
		iter = diagram.iteratorOfElements();
		while (iter.hasNext()) {
			FDiagramItem item = (FDiagramItem) iter.next();
			if (item instanceof TGGSideConstraint) {
				if (!conSet.contains(item)) {
					item.removeYou();
				}
			}
		}
		FrameMain.get().refreshDisplay();
	}

}
