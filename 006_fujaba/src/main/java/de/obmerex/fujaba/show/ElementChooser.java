/*
 * Shows a modal dialog, created once and reused, that lets the user pick one node from the main
 * frame's project tree. The static showDialog resets the dialog and rebuilds its list by walking
 * the whole tree, keeping nodes that match the given VisibleItems. It then sets the matching
 * title, centres the dialog on its first opening and shows it. Because the dialog is modal,
 * showDialog blocks until the key manager's done or cancel hides it, and then returns the stored
 * returnValue. The list shows a PatternListModel wrapped around a sorted model, and text typed
 * into the input field is linked to that list by TextFieldAndListKeyManager.
 */
package de.obmerex.fujaba.show;

import de.obmerex.chooser.InformationCallback;
import de.obmerex.chooser.PatternListModel;
import de.obmerex.chooser.TextFieldAndListKeyManager;
import de.obmerex.fujaba.show.renderer.TreeNodeRenderer;
import de.uni_paderborn.fujaba.app.FrameMain;
import de.uni_paderborn.fujaba.gui.comp.FSortedListModel;
import de.uni_paderborn.fujaba.metamodel.common.FElement;
import de.uni_paderborn.fujaba.treeview.FDiagramTreeNodeAdapter;
import de.uni_paderborn.fujaba.treeview.ProjectsTreeModel;
import de.uni_paderborn.fujaba.treeview.ProjectsTreeView;
import de.uni_paderborn.fujaba.treeview.TreeNodeAdapter;
import de.uni_paderborn.fujaba.uml.adapters.UMLPackageTreeNodeAdapter;
import de.uni_paderborn.fujaba.uml.behavior.UMLActivityDiagram;
import de.uni_paderborn.fujaba.uml.structure.UMLClass;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Window;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.HashSet;
import java.util.Set;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

public class ElementChooser extends JDialog {

	/**
	 * showDialog picks one of these three titles based on the VisibleItems value it is given.
	 */
	private static final String TITLE_ALL = "Choose FElement to open...";

	private static final String TITLE_UMLCLASS = "Choose UMLClassDiagram containing the selected UMLClass to open...";

	private static final String TITLE_UMLACTIVITYDIAGRAM = "Choose UMLActivityDiagram to open...";

	/**
	 * Created lazily by the first showDialog call and reused afterwards, so fields such as
	 * hasBeenMoved keep their values between openings.
	 */
	private static ElementChooser instance;

	private final JList list = new JList();

	private final JTextField inputField = new JTextField();

	private final TreeNodeRenderer renderer = new TreeNodeRenderer();

	/**
	 * Holds the collected nodes kept in NodeComparator order; the JList reads them only through
	 * viewModel.
	 */
	private FSortedListModel<TreeNodeAdapter> listModel;

	private PatternListModel viewModel;

	/**
	 * The modal flag makes setVisible(true) block the caller until the dialog is hidden again.
	 */
	private ElementChooser() {
		// instantiate JDialog
		super(FrameMain.get().getFrame(), TITLE_ALL, true);

		this.guiInit();
	}

	private void guiInit() {
		// create models
		this.listModel = new FSortedListModel<TreeNodeAdapter>(
				new NodeComparator());
		// Sits between the JList and the sorted model; the callback supplies each node's
		// description and value strings.
		this.viewModel = new PatternListModel(this.listModel,
				new TreeNodeInformationCallback());

		this.list.setModel(this.viewModel);
		this.list.setCellRenderer(this.renderer);
		this.list.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// If the list gains focus, for example from a click, focus goes back to the input field so
		// typing still reaches it.
		this.list.addFocusListener(new FocusReturner());

		// The key manager's cancel and done overrides below are the only paths here that store a
		// result and hide the dialog.
		new DialogKeyManager(this.inputField, this.list).register();

		JPanel panel = new JPanel(new BorderLayout());
		panel.add(this.inputField, BorderLayout.NORTH);
		panel.add(new JScrollPane(this.list), BorderLayout.CENTER);

		// init this
		this.setSize(600, 400);
		this.setLayout(new BorderLayout());
		this.getContentPane().add(panel, BorderLayout.CENTER);

		this.setVisible(false);
	}

	/**
	 * Set by the first center call; after that, center leaves the location untouched on later
	 * openings.
	 */
	private boolean hasBeenMoved = false;

	/**
	 * Centres on the owner's bounds, or on the screen if there is no owner; for example, a
	 * 1200x800 owner at (100,50) and a 600x400 dialog give x=(1200-600)/2+100=400 and
	 * y=(800-400)/2+50=250.
	 */
	private void center() {
		if (this.hasBeenMoved) {
			return;
		}

		Dimension size = this.getSize();
		Window owner = this.getOwner();
		int y;
		int x;
		Dimension screenSize;
		if (owner != null) {
			screenSize = owner.getSize();
			y = (screenSize.height - size.height) / 2;
			x = (screenSize.width - size.width) / 2;
			x += owner.getX();
			y += owner.getY();
		} else {
			screenSize = this.getToolkit().getScreenSize();
			y = (screenSize.height - size.height) / 2;
			x = (screenSize.width - size.width) / 2;
		}

		this.hasBeenMoved = true;
		this.setLocation(x, y);
	}

	/**
	 * Rebuilds the list from scratch on every call, so nodes from earlier openings or changed
	 * projects do not linger.
	 */
	private void updateList(VisibleItems visibleItems) {
		this.listModel.clear();

		ProjectsTreeView projectsTree = FrameMain.get().getProjectsTree();
		TreeNodeAdapter rootNode = (TreeNodeAdapter) projectsTree.getModel()
				.getRoot();

		Set<TreeNodeAdapter> nodes = getAllNodes(projectsTree.getModel(),
				visibleItems, rootNode);

		if (!nodes.isEmpty()) {
			this.listModel.addAll(nodes);
		}
	}

	/**
	 * Walks the tree depth-first and merges child results into a HashSet, so a node reached twice
	 * appears once. A node is collected only if it has a model element and non-empty displayed
	 * text.
	 */
	private Set<TreeNodeAdapter> getAllNodes(ProjectsTreeModel model,
			VisibleItems visibleItems, TreeNodeAdapter node) {
		Set<TreeNodeAdapter> tmp = new HashSet<TreeNodeAdapter>();

		if (node != null) {
			String stringRepresentation = node.getDisplayedValue();
			FElement modelElement = node.getModelElement();

			if (modelElement != null && stringRepresentation != null
					&& stringRepresentation.length() > 0) {

				// The ALL case falls to default, which keeps every node that passed the check
				// above.
				switch (visibleItems) {
				case UMLClasses:
					if (modelElement instanceof UMLClass) {
						tmp.add(node);
					}
					break;
				case UMLActivityDiagrams:
					if (modelElement instanceof UMLActivityDiagram) {
						tmp.add(node);
					}
					break;
				default:
					tmp.add(node);
				}
			}

			// In activity-diagram mode the walk stops below package and diagram nodes, although
			// the node itself may already have been added; children of such nodes are never
			// searched.
			if (visibleItems == VisibleItems.UMLActivityDiagrams) {
				if (node instanceof UMLPackageTreeNodeAdapter) {
					return tmp;
				} else if (node instanceof FDiagramTreeNodeAdapter) {
					return tmp;
				}
			}

			int childCount = model.getChildCount(node);
			for (int i = 0; i < childCount; i++) {
				tmp.addAll(getAllNodes(model, visibleItems,
						(TreeNodeAdapter) model.getChild(node, i)));
			}
		}

		return tmp;
	}

	private TreeNodeAdapter returnValue = null;

	/**
	 * Blocks until the dialog closes, and returns null after cancel or after done with nothing
	 * selected.
	 */
	public static TreeNodeAdapter showDialog(VisibleItems visibleItems) {
		if (instance == null) {
			instance = new ElementChooser();
		}

		// Clears the previous result, input text and filter so an earlier search does not carry
		// over.
		instance.returnValue = null;
		instance.inputField.setText("");
		instance.viewModel.updateFilter(null);
		// The renderer must know the mode before the list is filled, because its descriptions and
		// icons depend on it.
		instance.renderer.setVisibleItems(visibleItems);
		instance.updateList(visibleItems);
		switch (visibleItems) {
		case UMLClasses:
			instance.setTitle(TITLE_UMLCLASS);
			break;
		case UMLActivityDiagrams:
			instance.setTitle(TITLE_UMLACTIVITYDIAGRAM);
			break;
		case ALL:
			instance.setTitle(TITLE_ALL);
			break;
		}

		instance.center();
		// Returns only once done or cancel hides the modal dialog.
		instance.setVisible(true);

		return instance.returnValue;
	}

	private final class FocusReturner implements FocusListener {

		@Override
		public void focusGained(FocusEvent e) {
			ElementChooser.this.inputField.grabFocus();
		}

		@Override
		public void focusLost(FocusEvent e) {
		}
	}

	private static final class TreeNodeInformationCallback implements
			InformationCallback {

		@Override
		public String getDescription(Object o) {
			// A null description or name becomes an empty string, so these callbacks never return
			// null.
			String description = ((TreeNodeAdapter) o).getDisplayedValue();
			if (description == null) {
				description = "";
			}
			return description;
		}

		@Override
		public String getValue(Object object) {
			String value = ((TreeNodeAdapter) object).getName();
			if (value == null) {
				value = "";
			}
			return value;
		}
	}

	private final class DialogKeyManager extends TextFieldAndListKeyManager {

		public DialogKeyManager(JTextField inputText, JList list) {
			super(inputText, list);
		}

		@Override
		protected void cancel() {
			ElementChooser.this.returnValue = null;
			ElementChooser.this.setVisible(false);
		}

		@Override
		protected void done() {
			// getSelectedValue returns null when no row is selected, so done can also yield null.
			ElementChooser.this.returnValue = (TreeNodeAdapter) ElementChooser.this.list
					.getSelectedValue();
			ElementChooser.this.setVisible(false);
		}
	}
}
