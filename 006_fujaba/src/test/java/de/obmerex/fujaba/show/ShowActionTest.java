/*
 * Drives the element chooser of three show actions from the test thread and checks what each
 * action opens. Each action runs on the event thread, whose call does not return while the chooser
 * is open. Meanwhile the test polls for the showing chooser window, types a filter text and sends
 * key presses in one event-thread task. It records the list contents before and after typing,
 * waits for the action to finish, then checks the frame's current diagram and tree selection.
 */
package de.obmerex.fujaba.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.obmerex.fujaba.show.action.ShowActivityDiagramtAction;
import de.obmerex.fujaba.show.action.ShowClassDiagramAction;
import de.obmerex.fujaba.show.action.ShowSymbolAction;
import de.uni_paderborn.fujaba.app.FrameMain;
import de.uni_paderborn.fujaba.metamodel.common.FElement;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.common.util.FProjectUtility;
import de.uni_paderborn.fujaba.metamodel.structure.FClass;
import de.uni_paderborn.fujaba.project.ProjectManager;
import de.uni_paderborn.fujaba.treeview.TreeNodeAdapter;
import de.uni_paderborn.fujaba.uml.behavior.UMLActivityDiagram;
import de.uni_paderborn.fujaba.uml.structure.UMLClassDiagram;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.AbstractAction;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.Test;

public class ShowActionTest
{
	/**
	 * Filled on the event thread inside choose and read by the test thread only after
	 * invokeAndWait returns.
	 */
	private List<FElement> listed;

	private List<FElement> filtered;

	/**
	 * Runs the action, and in its chooser types the text and presses the keys.
	 */
	private void choose(final AbstractAction action, final String text, final int... keys)
			throws Exception
	{
		// Counted down once actionPerformed returns, which lets the test thread know that the
		// chooser was closed and the action finished.
		final CountDownLatch closed = new CountDownLatch(1);
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run()
			{
				action.actionPerformed(null);
				closed.countDown();
			}
		});
		final ElementChooser chooser = this.chooser();
		SwingUtilities.invokeAndWait(new Runnable() {
			@Override
			public void run()
			{
				JTextField field = find(chooser, JTextField.class);
				JList list = find(chooser, JList.class);
				listed = elements(list.getModel());
				// filtered is read right after setText, so the list model must already be filtered
				// by the document events that setText fires.
				field.setText(text);
				filtered = elements(list.getModel());
				for (int key : keys)
				{
					// Only the key code matters, because the key manager reacts to keyPressed
					// codes such as VK_DOWN and VK_ENTER.
					field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, 0, 0, key,
							KeyEvent.CHAR_UNDEFINED));
				}
			}
		});
		// Fails if the action has not returned within 10 seconds.
		assertTrue(closed.await(10, TimeUnit.SECONDS));
	}

	private ElementChooser chooser() throws InterruptedException
	{
		// Polls up to 200 times every 50 ms, about 10 seconds, for a showing ElementChooser.
		for (int i = 0; i < 200; i++)
		{
			for (Window window : Window.getWindows())
			{
				if (window instanceof ElementChooser && window.isShowing())
				{
					return (ElementChooser) window;
				}
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no chooser shown");
	}

	/**
	 * A depth-first search in component order that returns the first match, or null.
	 */
	private static <T> T find(Container container, Class<T> type)
	{
		for (Component component : container.getComponents())
		{
			if (type.isInstance(component))
			{
				return type.cast(component);
			}
			if (component instanceof Container)
			{
				T found = find((Container) component, type);
				if (found != null)
				{
					return found;
				}
			}
		}
		return null;
	}

	private static List<FElement> elements(ListModel model)
	{
		List<FElement> elements = new ArrayList<FElement>();
		for (int i = 0; i < model.getSize(); i++)
		{
			elements.add(((TreeNodeAdapter) model.getElementAt(i)).getModelElement());
		}
		return elements;
	}

	@Test
	public void showActionsOpenWhatWasChosen() throws Exception
	{
		FrameMain frame = FrameMain.get();
		FProject project = ProjectManager.get().createProject("show");
		FClass shown = FProjectUtility.provideClass(project, "p.ShownClass");
		FClass other = FProjectUtility.provideClass(project, "p.OtherClass");
		UMLClassDiagram classes = project.getFromFactories(UMLClassDiagram.class).create();
		classes.setName("classes");
		classes.addToElements(shown);
		UMLActivityDiagram flow = project.getFromFactories(UMLActivityDiagram.class).create();
		flow.setName("flow");

		// "class" matches both classes. DOWN moves from the first match to ShownClass and ENTER
		// opens it, so the class diagram that holds it becomes current and it gets selected in the
		// tree.
		this.choose(new ShowClassDiagramAction(), "class", KeyEvent.VK_DOWN, KeyEvent.VK_ENTER);
		for (FElement element : this.listed)
		{
			assertTrue(element instanceof FClass);
		}
		assertEquals(Arrays.asList(other, shown), this.filtered);
		assertSame(classes, frame.getCurrentDiagram(FrameMain.ANY_PROJECT));
		assertEquals(Collections.singletonList(shown), frame.getTreeSelection());

		this.choose(new ShowActivityDiagramtAction(), "flo", KeyEvent.VK_ENTER);
		assertTrue(this.listed.contains(flow));
		assertTrue(!this.listed.contains(classes) && !this.listed.contains(shown));
		assertSame(flow, frame.getCurrentDiagram(FrameMain.ANY_PROJECT));

		// Escape cancels, so the current diagram stays "flow" from the previous choice.
		this.choose(new ShowSymbolAction(), "classes", KeyEvent.VK_ESCAPE);
		assertTrue(this.listed.containsAll(Arrays.asList(project, classes, flow, shown)));
		assertEquals(Collections.singletonList(classes), this.filtered);
		assertSame(flow, frame.getCurrentDiagram(FrameMain.ANY_PROJECT));
	}
}
