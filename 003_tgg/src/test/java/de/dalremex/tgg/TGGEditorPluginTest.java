/*
 * These tests check what plug-in initialization registers with the host, and how a new project
 * offers the TGG factories and shows TGG diagrams in the project tree. They also check that the
 * new-diagram action names, shows and selects the diagram, creates nothing when cancelled and
 * warns when no project is current.
 */
package de.dalremex.tgg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.uni_paderborn.fujaba.app.FrameMain;
import de.uni_paderborn.fujaba.gui.mdi.MenuManager;
import de.uni_paderborn.fujaba.gui.mdi.ToolBarManager;
import de.uni_paderborn.fujaba.treeview.ProjectsTreeModel;
import de.uni_paderborn.fujaba.treeview.TreeNodeAdapter;
import de.dalremex.tgg.actions.NewDiagramAction;
import de.dalremex.tgg.generation.GenerationStrategyProvider;
import de.dalremex.tgg.generation.MoTEGenerationStrategy;
import de.dalremex.tgg.generation.TEFKATGeneration;
import de.dalremex.tgg.model.TGGDiagram;
import de.dalremex.tgg.model.TGGIntegrationLink;
import de.dalremex.tgg.model.TGGLink;
import de.dalremex.tgg.model.TGGObject;
import de.dalremex.tgg.model.TGGPath;
import de.dalremex.tgg.model.TGGSideConstraint;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.Future;

import javax.swing.tree.TreePath;

import org.junit.Test;

public class TGGEditorPluginTest extends TGGTestCase
{
    @Test
    public void initializeRegistersInitializerToolBarMenuAndStrategies()
    {
        // Set once by the static field of TGGTestCase before any test runs.
        assertTrue(INITIALIZED);
        assertEquals("tggDiagramToolBar", ToolBarManager.get().getFromToolBars(TGGDiagram.class));
        assertEquals("tggDiagramMenu", MenuManager.get().getFromMenus(TGGDiagram.class));
        GenerationStrategyProvider provider = GenerationStrategyProvider.get();
        assertTrue(provider.getFromStrategies("Simple MoTE Generation") instanceof MoTEGenerationStrategy);
        assertTrue(provider.getFromStrategies("TEFKATGeneration") instanceof TEFKATGeneration);
    }

    @Test
    public void newProjectHasTheFactoriesAndShowsTGGDiagramsWithTheirElements()
    {
        // Every TGG model type must have a factory in a new project that creates exactly that
        // class.
        for (Class type : Arrays.asList(TGGDiagram.class, TGGLink.class, TGGObject.class, TGGPath.class,
            TGGSideConstraint.class, TGGIntegrationLink.class))
        {
            assertSame(type, project.getFromFactories(type).create().getClass());
        }
        TGGObject a = object("a", null, 1, 0);
        FrameMain.get().selectTreeItem(diagram);
        TreePath path = FrameMain.get().getProjectsTree().getSelectionPath();
        // The selected diagram's tree node is expected to sit under a "TGG Diagrams" node, which
        // sits under the project's node.
        assertEquals("TGG Diagrams", ((TreeNodeAdapter) path.getParentPath().getLastPathComponent()).getName());
        assertSame(project, ((TreeNodeAdapter) path.getParentPath().getParentPath().getLastPathComponent())
            .getModelElement());

        ProjectsTreeModel model = FrameMain.get().getProjectsTree().getModel();
        Object node = path.getLastPathComponent();
        assertEquals(1, model.getChildCount(node));
        assertSame(a, ((TreeNodeAdapter) model.getChild(node, 0)).getModelElement());
        // Adding an object after the tree is shown must update the diagram node's children without
        // reselecting it.
        TGGObject b = object("b", null, 3, 0);
        assertEquals(2, model.getChildCount(node));
        assertSame(b, ((TreeNodeAdapter) model.getChild(node, 1)).getModelElement());
    }

    @Test
    public void newDiagramIsNamedShownAndSelected() throws Exception
    {
        // The watcher types the name into the input pane that the action opens.
        Future<Object> answer = answer("Forward");
        new NewDiagramAction().actionPerformed(select());
        answer.get();
        TGGDiagram created = (TGGDiagram) project.getFromModelRootNodes("Forward");
        assertSame(created, FrameMain.get().getCurrentDiagram(project));
        assertEquals(Collections.singletonList(created), FrameMain.get().getTreeSelection());

        // A cancelled name prompt must create no diagram, so the root nodes remain the fixture's
        // diagram and the one just made.
        answer = answer(null);
        new NewDiagramAction().actionPerformed(select());
        answer.get();
        assertEquals(Arrays.asList(diagram, created), list(project.iteratorOfModelRootNodes()));

        // Without a current project the action is expected to warn instead of prompting; only the
        // start of the message is checked.
        FrameMain.get().setCurrentProject(null);
        answer = answer("Other");
        new NewDiagramAction().actionPerformed(select());
        assertTrue(answer.get().toString().startsWith("Please select a project"));
    }
}
