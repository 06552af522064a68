/*
 * These tests drive the plug-in's link, path expression, side constraint and assertion dialogs as
 * a user would. Each test builds a small model with the TGGTestCase helpers, fires an action with
 * a selection event and waits for the dialog. It then fills fields picked by type and position in
 * the component tree, presses a button and checks the model. Adding, removing or reordering fields
 * in a dialog shifts the indices these tests pass to find. The side constraint dialog is worked
 * from a second thread through meanwhile, while the test thread stays inside the action.
 */
package de.dalremex.tgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.uni_paderborn.fujaba.app.FrameMain;
import de.uni_paderborn.fujaba.uml.behavior.UMLAttrExprPair;
import de.uni_paderborn.fujaba.uml.structure.UMLAssoc;
import de.uni_paderborn.fujaba.uml.structure.UMLAttr;
import de.uni_paderborn.fujaba.uml.structure.UMLClass;
import de.dalremex.tgg.actions.AddInverseAssertionAction;
import de.dalremex.tgg.actions.NewAssertionAction;
import de.dalremex.tgg.actions.NewLinkAction;
import de.dalremex.tgg.actions.NewPathExprAction;
import de.dalremex.tgg.actions.NewSideConstraintAction;
import de.dalremex.tgg.dialogs.TGGAssertionDialog;
import de.dalremex.tgg.dialogs.TGGLinkDialog;
import de.dalremex.tgg.dialogs.TGGPathExprDialog;
import de.dalremex.tgg.dialogs.TGGSideConstraintDialog;
import de.dalremex.tgg.model.TGGLink;
import de.dalremex.tgg.model.TGGObject;
import de.dalremex.tgg.model.TGGPath;
import de.dalremex.tgg.model.TGGSideConstraint;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Future;

import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.Test;

public class TGGDialogsTest extends TGGTestCase
{
    @Test
    public void newLinkBetweenTwoSelectedObjectsThenEditedAsSelectedLink() throws Exception
    {
        UMLClass car = type("Car");
        UMLClass wheel = type("Wheel");
        UMLAssoc wheels = assoc(car, "wheels", wheel);
        // A second association from Car, so the association combo is expected to offer exactly two
        // entries.
        assoc(car, "owner", type("Person"));
        TGGObject x = object("x", car, 1, 0);
        TGGObject y = object("y", wheel, 1, 0);

        // Both objects are selected, and the test expects the new link to run from x, the first in
        // the list, to y.
        new NewLinkAction().actionPerformed(select(x, y));
        TGGLinkDialog dialog = window(TGGLinkDialog.class);
        find(dialog, JTextField.class, 0).setText("w");
        JComboBox assocs = find(dialog, JComboBox.class, 0);
        assertEquals(2, assocs.getItemCount());
        assocs.setSelectedItem(wheels);
        // The second combo holds the modifier; index 2 is expected to end up as modifier 2 on the
        // link.
        find(dialog, JComboBox.class, 1).setSelectedIndex(2);
        press(dialog, "OK");
        TGGLink link = (TGGLink) x.iteratorOfRevSource().next();
        assertSame(y, link.getTarget());
        assertSame(wheels, link.getInstanceOf());
        assertEquals("w", link.getName());
        assertEquals(2, link.getModifier());
        assertTrue(diagram.hasInElements(link));

        // Selecting an existing link reopens the same dialog in edit mode with the link's name
        // already filled in.
        new NewLinkAction().actionPerformed(select(link));
        dialog = window(TGGLinkDialog.class);
        assertEquals("w", find(dialog, JTextField.class, 0).getText());
        // Only the third combo, the link type, changes here; the modifier and association set
        // earlier must survive the edit.
        find(dialog, JComboBox.class, 2).setSelectedIndex(1);
        press(dialog, "OK");
        assertEquals(1, link.getType());
        assertEquals(2, link.getModifier());
        assertSame(wheels, link.getInstanceOf());
        // Still x, y and the one link: editing must not add a second link to the diagram.
        assertEquals(3, list(diagram.iteratorOfElements()).size());
    }

    @Test
    public void newLinkWithOnlyTheDiagramSelectedInTheTreeLetsBothEndsBePicked() throws Exception
    {
        TGGObject x = object("x", null, 1, 0);
        TGGObject y = object("y", null, 3, 0);
        // With only the diagram chosen in the tree and nothing selected in the element list, the
        // dialog must let the user choose the ends.
        FrameMain.get().selectTreeItem(diagram);

        new NewLinkAction().actionPerformed(select());
        TGGLinkDialog dialog = window(TGGLinkDialog.class);
        // Only the target is picked; the source keeps the dialog's default, which the test expects
        // to be x.
        find(dialog, JComboBox.class, 1).setSelectedItem(y);
        press(dialog, "OK");
        TGGLink link = (TGGLink) y.iteratorOfRevTarget().next();
        assertSame(x, link.getSource());
        assertTrue(diagram.hasInElements(link));
    }

    @Test
    public void pathFromObjectTargetsSetTypedByLastRoleThenEdited() throws Exception
    {
        UMLClass wheel = type("Wheel");
        TGGObject car = object("car", type("Car"), 1, 0);

        new NewPathExprAction().actionPerformed(select(car));
        TGGPathExprDialog dialog = window(TGGPathExprDialog.class);
        // Field 0 takes the path expression and field 1 the name of the object that the path leads
        // to.
        find(dialog, JTextField.class, 0).setText("axles.wheel");
        find(dialog, JTextField.class, 1).setText("wheels");
        press(dialog, "OK");
        TGGPath path = (TGGPath) car.iteratorOfRevSource().next();
        TGGObject set = (TGGObject) path.getTarget();
        assertEquals("axles.wheel", path.getExpression());
        assertEquals("wheels", set.getObjectName());
        assertSame(wheel, set.getInstanceOf());
        assertEquals(3, set.getType());
        // The path and its new target object are added to the diagram right after the source
        // object, in this order.
        assertEquals(Arrays.asList(car, path, set), list(diagram.iteratorOfElements()));

        new NewPathExprAction().actionPerformed(select(path));
        dialog = window(TGGPathExprDialog.class);
        assertEquals("wheels", find(dialog, JTextField.class, 1).getText());
        // No class is named after the new last segment, and the test expects the set object's type
        // to be cleared rather than kept.
        find(dialog, JTextField.class, 0).setText("axles");
        press(dialog, "OK");
        assertEquals("axles", path.getExpression());
        assertNull(set.getInstanceOf());

        // The pane watcher must start before the action, because the alert only shows once the
        // action runs with an empty selection.
        Future<Object> alert = answer("");
        new NewPathExprAction().actionPerformed(event());
        assertEquals("Please select a TGG Object!", alert.get());
    }

    @Test
    public void sideConstraintsAddedEditedAndDeletedOnOK() throws Exception
    {
        TGGSideConstraint old = project.getFromFactories(TGGSideConstraint.class).create();
        old.setText("a > 0");
        // Rule side 1 shows as the first of the three check boxes in the table row.
        old.setRuleSide(1);
        diagram.addToElements(old);
        FrameMain.get().selectTreeItem(diagram);

        // The worker is started before the action because this dialog keeps the test thread inside
        // actionPerformed until it closes.
        Future<Object> work = meanwhile(() -> {
            TGGSideConstraintDialog dialog = window(TGGSideConstraintDialog.class);
            try
            {
                JTable table = find(dialog, JTable.class, 0);
                assertEquals(Arrays.asList("a > 0", true, false, false), row(table, 0));
                press(dialog, "Add");
                assertEquals(Arrays.asList("new constraint", false, true, false), row(table, 1));
                // The padded text is expected to be trimmed on OK; the checks below expect the
                // second and third boxes set to give rule side 10.
                table.setValueAt(" b < 1 ", 1, 0);
                table.setValueAt(true, 1, 3);
                table.setRowSelectionInterval(0, 0);
                // Row 0 is the old constraint, so after OK only the added one should remain in the
                // diagram.
                press(dialog, "Delete");
                press(dialog, "OK");
            }
            finally
            {
                // Disposing in finally keeps a failed assertion from leaving the dialog open and
                // the test thread blocked.
                dialog.dispose();
            }
            return null;
        });
        new NewSideConstraintAction().actionPerformed(select());
        // get rethrows any assertion failure from the worker thread, wrapped in an
        // ExecutionException.
        work.get();
        List elements = list(diagram.iteratorOfElements());
        assertEquals(1, elements.size());
        TGGSideConstraint added = (TGGSideConstraint) elements.get(0);
        assertEquals("b < 1", added.getText());
        assertEquals(10, added.getRuleSide());
    }

    /**
     * Reads the text column and the three check box columns of one table row.
     */
    private static List row(JTable table, int row)
    {
        List values = new ArrayList();
        for (int column = 0; column < 4; column++)
        {
            values.add(table.getValueAt(row, column));
        }
        return values;
    }

    @Test
    public void assertionsAddedModifiedAndRemovedOnOK() throws Exception
    {
        UMLClass car = type("Car");
        UMLAttr name = attr(car, "name");
        UMLAttr size = attr(car, "size");
        TGGObject c = object("c", car, 1, 0);
        UMLAttrExprPair old = pair(c, name, "\"x\"", 1);

        new NewAssertionAction().actionPerformed(select(c));
        TGGAssertionDialog dialog = window(TGGAssertionDialog.class);
        JList rows = find(dialog, JList.class, 0);
        assertEquals(1, rows.getModel().getSize());
        // Builds the row "size<10/2" from the attribute, the operation at index 2, the expression
        // and the qualifier at index 2.
        find(dialog, JComboBox.class, 0).setSelectedItem(size);
        find(dialog, JComboBox.class, 1).setSelectedIndex(2);
        find(dialog, JTextField.class, 0).setText("10");
        find(dialog, JComboBox.class, 2).setSelectedIndex(2);
        press(dialog, "Add");
        rows.setSelectedIndex(0);
        assertEquals("\"x\"", find(dialog, JTextField.class, 0).getText());
        find(dialog, JTextField.class, 0).setText("\"y\"");
        press(dialog, "Modify");
        // Adds a second copy built from the current fields, which is then removed again as row 2.
        press(dialog, "Add");
        rows.setSelectedIndex(2);
        press(dialog, "Remove");
        // Until OK is pressed, edits stay in the dialog and the model object keeps its old
        // expression.
        assertEquals("\"x\"", old.getExpression());
        press(dialog, "OK");

        assertEquals(Arrays.asList("name=\"y\"/1", "size<10/2"), texts(c));
        // The modified row must update the existing pair in place rather than replace it.
        assertSame(old, c.iteratorOfAttrs().next());

        Future<Object> alert = answer("");
        new NewAssertionAction().actionPerformed(select());
        assertEquals("You must select a Object", alert.get());
    }

    @Test
    public void inverseAssertionsForAnObjectOrOnlyItsSelectedAssertions()
    {
        UMLClass car = type("Car");
        TGGObject c = object("c", car, 1, 0);
        UMLAttrExprPair check = pair(c, attr(car, "name"), "x", 1);
        pair(c, attr(car, "size"), "1", 2);

        new AddInverseAssertionAction().actionPerformed(select(c));
        // Each assertion gets its inverse: qualifier 1 becomes 2 and qualifier 2 becomes 1.
        assertEquals(Arrays.asList("name=x/1", "name=x/2", "size=1/1", "size=1/2"), texts(c));

        // When the selection holds an assertion as well as its object, only that assertion is
        // inverted, which adds one more name=x/2.
        new AddInverseAssertionAction().actionPerformed(event(check, c));
        assertEquals(Arrays.asList("name=x/1", "name=x/2", "name=x/2", "size=1/1", "size=1/2"), texts(c));
    }

    /**
     * @return the object's assertions as name, operation, expression and qualifier, sorted
     */
    private static List<String> texts(TGGObject object)
    {
        List<String> texts = new ArrayList<String>();
        for (Iterator<UMLAttrExprPair> iter = object.iteratorOfAttrs(); iter.hasNext();)
        {
            UMLAttrExprPair pair = iter.next();
            // Also checks that each pair's name still matches its attribute's name.
            assertEquals(pair.getName(), pair.getInstanceOf().getName());
            texts.add(pair.getName() + pair.getOperationText() + pair.getExpression() + "/" + pair.getQualifier());
        }
        // Sorting makes the comparison independent of the order in which the object holds its
        // assertions.
        Collections.sort(texts);
        return texts;
    }
}
