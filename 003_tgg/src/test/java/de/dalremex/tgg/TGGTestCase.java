/*
 * Each test gets a fresh project and shown diagram, and any dialogs still open are disposed after
 * it, so a failing test cannot leave a window that a later window() or answer() would pick up. The
 * model helpers create elements through the project's factories and add objects and links to
 * whichever diagram the field currently holds. The UI helpers find windows and components by type
 * and depth-first position. They poll for windows opened on other threads in up to 100 steps of 50
 * ms, about five seconds, before failing.
 */
package de.dalremex.tgg;

import de.uni_paderborn.fujaba.app.FrameMain;
import de.uni_paderborn.fujaba.metamodel.common.FElement;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.common.util.FProjectUtility;
import de.uni_paderborn.fujaba.project.ProjectManager;
import de.uni_paderborn.fujaba.uml.behavior.UMLAttrExprPair;
import de.uni_paderborn.fujaba.uml.structure.UMLAssoc;
import de.uni_paderborn.fujaba.uml.structure.UMLAttr;
import de.uni_paderborn.fujaba.uml.structure.UMLClass;
import de.uni_paderborn.fujaba.uml.structure.UMLRole;
import de.dalremex.tgg.model.TGGDiagram;
import de.dalremex.tgg.model.TGGLink;
import de.dalremex.tgg.model.TGGObject;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JOptionPane;

import org.junit.After;
import org.junit.Before;

/**
 * Starts the host with the plug-in once, gives each test a new project made through the
 * project manager with a shown TGG diagram, and acts on the host's windows as a user does.
 */
public abstract class TGGTestCase
{
    /**
     * The plug-in is initialized once.
     */
    protected static final boolean INITIALIZED = new TGGEditorPlugin().initialize();

    /**
     * Replaced before every test, so no model state carries over between tests.
     */
    protected FProject project;

    /**
     * Subclasses may reassign it; object and link always add to the current value.
     */
    protected TGGDiagram diagram;

    @Before
    public void createProject()
    {
        project = ProjectManager.get().createProject("test");
        diagram = project.getFromFactories(TGGDiagram.class).create();
        diagram.setName("Rule");
        project.addToModelRootNodes(diagram);
        // The diagram must be shown so that select finds its elements in the host's element list.
        FrameMain.get().showDiagram(diagram);
    }

    @After
    public void closeDialogs()
    {
        for (Window window : Window.getWindows())
        {
            if (window instanceof Dialog)
            {
                window.dispose();
            }
        }
    }

    protected UMLClass type(String fullName)
    {
        // Tests call this more than once with the same name and expect the same class back each
        // time.
        return (UMLClass) FProjectUtility.provideClass(project, fullName);
    }

    /**
     * An association whose role toward "to" is named name.
     */
    protected UMLAssoc assoc(UMLClass from, String name, UMLClass to)
    {
        // Only the right role is named, so a link's name comes from the association name rather
        // than the role.
        UMLAssoc assoc = project.getFromFactories(UMLAssoc.class).create();
        assoc.setName(name);
        UMLRole left = project.getFromFactories(UMLRole.class).create();
        left.setTarget(from);
        UMLRole right = project.getFromFactories(UMLRole.class).create();
        right.setName(name);
        right.setTarget(to);
        assoc.setLeftRole(left);
        assoc.setRightRole(right);
        return assoc;
    }

    protected TGGObject object(String name, UMLClass type, int side, int modifier)
    {
        TGGObject object = project.getFromFactories(TGGObject.class).create();
        object.setObjectName(name);
        object.setInstanceOf(type);
        object.setSide(side);
        object.setModifier(modifier);
        // Adds the object to whichever diagram the field holds at call time.
        diagram.addToElements(object);
        return object;
    }

    protected TGGLink link(TGGObject source, UMLAssoc assoc, TGGObject target, int modifier)
    {
        TGGLink link = project.getFromFactories(TGGLink.class).create();
        link.setName(assoc.getName());
        link.setInstanceOf(assoc);
        link.setSource(source);
        link.setTarget(target);
        link.setModifier(modifier);
        diagram.addToElements(link);
        return link;
    }

    protected UMLAttr attr(UMLClass parent, String name)
    {
        UMLAttr attr = project.getFromFactories(UMLAttr.class).create();
        attr.setName(name);
        attr.setParent(parent);
        return attr;
    }

    protected UMLAttrExprPair pair(TGGObject object, UMLAttr attr, String expression, int qualifier)
    {
        UMLAttrExprPair pair = project.getFromFactories(UMLAttrExprPair.class).create();
        pair.setName(attr.getName());
        pair.setInstanceOf(attr);
        pair.setExpression(expression);
        pair.setQualifier(qualifier);
        // Setting the reverse end attaches the pair to the object's assertions.
        pair.setRevAttrs(object);
        return pair;
    }

    /**
     * Selects the elements in the host's list of the shown diagram's elements and returns the
     * event that the host fires an action with.
     */
    protected ActionEvent select(FElement... elements)
    {
        // Relies on the first JList in the main frame being the list of the shown diagram's
        // elements.
        JList list = find(FrameMain.get(), JList.class, 0);
        List all = new ArrayList();
        for (int i = 0; i < list.getModel().getSize(); i++)
        {
            all.add(list.getModel().getElementAt(i));
        }
        int[] indices = new int[elements.length];
        for (int i = 0; i < elements.length; i++)
        {
            // An element missing from the list gives index -1, which JList.setSelectedIndices
            // ignores.
            indices[i] = all.indexOf(elements[i]);
        }
        list.setSelectedIndices(indices);
        // The selected values come back in list order, not argument order, so select(y, x) yields
        // x first when x is listed first.
        return new ActionEvent(list.getSelectedValuesList().iterator(), ActionEvent.ACTION_PERFORMED, "test");
    }

    protected static List list(Iterator iter)
    {
        List list = new ArrayList();
        while (iter.hasNext())
        {
            list.add(iter.next());
        }
        return list;
    }

    protected static ActionEvent event(Object... selection)
    {
        // Passes the selection straight to the action in the given order, bypassing the host's
        // list, e.g. for an assertion that the list does not show.
        return new ActionEvent(Arrays.asList(selection).iterator(), ActionEvent.ACTION_PERFORMED, "test");
    }

    /**
     * @return the shown window of the given type, waited for
     */
    protected static <T extends Window> T window(Class<T> type) throws InterruptedException
    {
        for (int i = 0; i < 100; i++)
        {
            for (Window window : Window.getWindows())
            {
                // isShowing skips windows of the type that were already disposed or hidden.
                if (type.isInstance(window) && window.isShowing())
                {
                    return type.cast(window);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /**
     * @return the index-th component of the given type in the container, depth first
     */
    protected static <T> T find(Container container, Class<T> type, int index)
    {
        List<T> found = new ArrayList<T>();
        collect(container, type, found);
        // Throws IndexOutOfBoundsException when fewer than index + 1 matching components exist.
        return found.get(index);
    }

    private static <T> void collect(Container container, Class<T> type, List<T> found)
    {
        for (Component component : container.getComponents())
        {
            if (type.isInstance(component))
            {
                found.add(type.cast(component));
            }
            // Every Swing component is a Container, so this descends into nested panels and the
            // buttons' own children.
            if (component instanceof Container)
            {
                collect((Container) component, type, found);
            }
        }
    }

    protected static void press(Container container, String text)
    {
        List<AbstractButton> buttons = new ArrayList<AbstractButton>();
        collect(container, AbstractButton.class, buttons);
        for (AbstractButton button : buttons)
        {
            if (text.equals(button.getText()))
            {
                // doClick runs the button's listeners on the calling thread before returning; only
                // the first button with exactly this text is pressed.
                button.doClick();
                return;
            }
        }
        throw new AssertionError("no button " + text);
    }

    /**
     * Runs the task beside the test, e.g. to work a modal dialog that the test waits for.
     */
    protected static <T> Future<T> meanwhile(Callable<T> task)
    {
        // FutureTask.get later rethrows anything the task throws, such as a failed assertion, as
        // an ExecutionException.
        FutureTask<T> future = new FutureTask<T>(task);
        new Thread(future).start();
        return future;
    }

    /**
     * Answers the next option pane with the input, or cancels it for null.
     *
     * @return its message
     */
    protected static Future<Object> answer(final Object input)
    {
        return meanwhile(new Callable<Object>()
        {
            public Object call() throws Exception
            {
                List<JOptionPane> panes = new ArrayList<JOptionPane>();
                // Sleeps before each scan, giving the action time to open its pane; it stops as
                // soon as one pane is found.
                for (int i = 0; panes.isEmpty() && i < 100; i++)
                {
                    Thread.sleep(50);
                    for (Window window : Window.getWindows())
                    {
                        if (window.isShowing())
                        {
                            collect(window, JOptionPane.class, panes);
                        }
                    }
                }
                // Fails with IndexOutOfBoundsException, surfaced through get, when no pane
                // appeared within the 100 tries.
                JOptionPane pane = panes.get(0);
                if (input != null)
                {
                    pane.setInputValue(input);
                }
                // Setting the value closes the pane; null input means cancel, and anything else is
                // accepted with OK.
                pane.setValue(input == null ? JOptionPane.CANCEL_OPTION : JOptionPane.OK_OPTION);
                // The message lets tests compare the text of the prompt or alert they answered.
                return pane.getMessage();
            }
        });
    }
}
