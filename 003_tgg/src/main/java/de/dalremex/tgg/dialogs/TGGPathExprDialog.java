package de.dalremex.tgg.dialogs;

import de.uni_paderborn.fujaba.app.FrameMain;
import de.uni_paderborn.fujaba.metamodel.common.FElement;
import de.uni_paderborn.fujaba.metamodel.structure.FClass;
import de.uni_paderborn.fujaba.metamodel.structure.FType;
import de.dalremex.tgg.model.TGGDiagram;
import de.dalremex.tgg.model.TGGObject;
import de.dalremex.tgg.model.TGGPath;
import de.dalremex.tools.sdm.Path;

import java.awt.GridBagLayout;
import java.util.Iterator;

import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * This class generates the dialog where path expressions are set. It is parsed in the end to enter
 * the path data to both the TGGPathObject and the target node with name and instance type.
 * 
 */

public class TGGPathExprDialog extends AbstractTGGDialog {

	private JPanel panel;

	private JTextField pathExprField;

	private JTextField targetNameField;

	private FElement elem;

	private JLabel startObjectLabel;

	private TGGObject object;


	/**
	 * asgElem is either a TGGObject, which makes the dialog create a new path from it, or an
	 * existing TGGPath to edit. Any other element leaves the fields empty and makes parse do
	 * nothing.
	 */
	public TGGPathExprDialog(JFrame frame, FElement asgElem) {
		super(frame, false, "Create a path expression",
				"Create a path expression (role names separated by dots: e.g. role1.role2)");
		elem = asgElem;
		setDialogWidth(150);
		createUserInterface();
		initialize();
	}


	@Override
	protected JPanel createDialogPanel() {
		// fill panel
		panel = new JPanel();

		// create an instance of GridBagLayaout
		GridBagLayout gbl = new GridBagLayout();

		// set layout to gbl
		panel.setLayout(gbl);

		// create new panel
		JPanel pathExprPanel = new JPanel();

		// set own gridbagLayout
		pathExprPanel.setLayout(gbl);

		// make labels and textfields
		JLabel startLabel = new JLabel("Start Object");

		// add labels and text fields to dialogPanel
		addComponent(panel, gbl, startLabel, 0, 0, 1, 1, 1, 1, 0, 5, 0, 0, 0);

		startObjectLabel = new JLabel();

		addComponent(panel, gbl, startObjectLabel, 1, 0, 1, 1, 10, 1, 0, 5, 0, 0, 0);

		JLabel pathExprLabel = new JLabel("Path Expression");

		addComponent(panel, gbl, pathExprLabel, 0, 1, 1, 1, 1, 1, 0, 3, 0, 0, 0);

		pathExprField = new JTextField(20);

		addComponent(panel, gbl, pathExprField, 1, 1, 1, 1, 10, 1, 0, 5, 0, 0, 0);

		JLabel targetNameLabel = new JLabel("Name of Target Set");

		addComponent(panel, gbl, targetNameLabel, 0, 2, 1, 1, 1, 1, 0, 5, 0, 0, 0);

		targetNameField = new JTextField(20);

		addComponent(panel, gbl, targetNameField, 1, 2, 1, 1, 10, 1, 0, 5, 0, 0, 0);

		return panel;
	}


	@Override
	protected void unparse() {
		// An existing path fills all three fields. A start object fills only the start label and
		// is kept in object for use in parse.
		if (elem instanceof TGGPath) {
			setTitleString("Edit a path expression");
			setDescription("Edit a path expression (role names separated by dots: e.g. role1.role2)");
			TGGPath path = (TGGPath) elem;
			startObjectLabel.setText(path.getSource().getObjectName());
			pathExprField.setText(path.getExpression());
			targetNameField.setText(path.getTarget().getObjectName());
		} else if (elem instanceof TGGObject) {
			// This is the only place object is set. Parse's create branch uses it as the path
			// source and to find the current diagram.
			object = (TGGObject) elem;
			startObjectLabel.setText(object.getObjectName());
		}
	}


	@Override
	protected void parse() {
		// Any exception is printed and swallowed. Model changes made before it was thrown are
		// kept.
		try {
			// get path expression and name of target set
			String expr = pathExprField.getText();
			String targetName = targetNameField.getText();

			// try to get UMLClass that complies with target set-name
			FClass targetClass = getTargetClass(expr);

			// Only create a new Target Set if the parsed object is a TGGObject
			if (elem instanceof TGGObject) {
				// targetClass is null when no class matches the last role name, and the target set
				// is then given no class.
				TGGObject targetSet = elem.getProject().getFromFactories(TGGObject.class).create();

				targetSet.setObjectName(targetName);
				targetSet.setType(3);

				targetSet.setInstanceOf(targetClass);

				TGGPath pathObject = elem.getProject().getFromFactories(TGGPath.class).create();

				pathObject.setSource(object);
				pathObject.setExpression(expr);
				pathObject.setTarget(targetSet);

				// The path is added to the diagram before its target set. If adding fails, the
				// error is only printed and both created objects stay out of the diagram.
				TGGDiagram diagram = (TGGDiagram) FrameMain.get().getCurrentDiagram(object.getProject());

				try {
					diagram.addToElements(pathObject);
					diagram.addToElements(targetSet);
				} catch (Exception e) {
					System.out.println("diagram.addToItems does not work");
					e.printStackTrace();
				}

			} else if (elem instanceof TGGPath) {
				TGGPath pathObject = (TGGPath) elem;
				pathObject.setExpression(expr);
				pathObject.getTarget().setObjectName(targetName);
				pathObject.getTarget().setInstanceOf(targetClass);
			}

		} catch (Exception e) {
			System.out.println("pathExpression could not be read");
			e.printStackTrace();
		}
	}


	/**
	 * Uses the last dot-separated role name with its first character raised as the class name,
	 * e.g. "role1.role2" gives "Role2". A trailing dot is ignored. An expression of only dots
	 * splits into an empty array and throws, which parse catches. Returns null when no class
	 * matches.
	 */
	private FClass getTargetClass(String e) {

		FClass targetClass = null;
		// get last role-name of path expression that leads to target-class
		String[] stringArray = e.split("\\.");
		String classString = stringArray[stringArray.length - 1];
		String className = Path.upFirstChar(classString);

		// Iterate through classes in this project
		Iterator iter = elem.getProject().getFromFactories(FType.class).iteratorOfProducts();
		while (iter.hasNext()) {
			FType type = (FType) iter.next();
			if (type instanceof FClass) {
				// An exact, case-sensitive name match. The first matching FClass wins.
				if (className.compareTo(type.getName()) == 0) {
					targetClass = (FClass) type;
					break;
				}
			}
		}

		return targetClass;
	}
}
