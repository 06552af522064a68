/*
 * Plain stand-in for the modelling host: its main frame, and the start of the host with the
 * plug-ins of this project.
 */
package de.uni_paderborn.fujaba.app;

import de.dalremex.lib.plugins.AbstractPlugin;
import de.dalremex.tgg.TGGEditorPlugin;
import de.dalremex.tgg.actions.AddInverseAssertionAction;
import de.dalremex.tgg.actions.GenerateCodeAction;
import de.dalremex.tgg.actions.NewAssertionAction;
import de.dalremex.tgg.actions.NewDiagramAction;
import de.dalremex.tgg.actions.NewLinkAction;
import de.dalremex.tgg.actions.NewPathExprAction;
import de.dalremex.tgg.actions.NewSideConstraintAction;
import de.obmerex.fujaba.show.action.ShowActivityDiagramtAction;
import de.obmerex.fujaba.show.action.ShowClassDiagramAction;
import de.obmerex.fujaba.show.action.ShowSymbolAction;
import de.uni_paderborn.fujaba.fsa.FSAObject;
import de.uni_paderborn.fujaba.fsa.FSASeparatedPanel;
import de.uni_paderborn.fujaba.fsa.SelectionManager;
import de.uni_paderborn.fujaba.metamodel.common.FDiagram;
import de.uni_paderborn.fujaba.metamodel.common.FElement;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.project.ProjectManager;
import de.uni_paderborn.fujaba.treeview.ProjectsTreeModel;
import de.uni_paderborn.fujaba.treeview.ProjectsTreeView;
import de.uni_paderborn.fujaba.treeview.TreeNodeAdapter;

import examplePlugin.ExampleCodeGenPlugin;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultListCellRenderer;
import javax.swing.DefaultListModel;
import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

import org.apache.log4j.BasicConfigurator;

/**
 * The main frame: the projects tree beside the elements of the shown diagram. The elements
 * selected in that list now are what the actions get, as their event source and as the last
 * selected figures. A new project of the project manager becomes the current project; a
 * diagram selected in the tree is shown.
 */
public class FrameMain extends JFrame implements PropertyChangeListener
{
   /**
    * Asks getCurrentDiagram for the diagram shown last, whatever its project.
    */
   public static final FProject ANY_PROJECT = null;

   private static FrameMain frameMain;

   public static synchronized FrameMain get()
   {
      if (frameMain == null)
      {
         frameMain = new FrameMain();
      }
      return frameMain;
   }

   private final ProjectsTreeView projectsTree = new ProjectsTreeView();

   private final DefaultListModel elementsModel = new DefaultListModel();

   private final JList elements = new JList(elementsModel);

   private final HashMap<FElement, FSAObject> figures = new HashMap<FElement, FSAObject>();

   private FProject currentProject;

   private FDiagram currentDiagram;

   private final HashMap<FProject, FDiagram> currentDiagrams = new HashMap<FProject, FDiagram>();

   private FrameMain()
   {
      super("Modelling host");
      ProjectManager.get().addPropertyChangeListener(this);
      projectsTree.addTreeSelectionListener(new TreeSelectionListener()
         {
            public void valueChanged(TreeSelectionEvent event)
            {
               TreePath path = event.getNewLeadSelectionPath();
               FElement element = path == null ? null : ((TreeNodeAdapter) path.getLastPathComponent())
                  .getModelElement();
               if (element instanceof FDiagram)
               {
                  showDiagram((FDiagram) element);
               }
               else if (element != null)
               {
                  setCurrentProject(element.getProject());
               }
            }
         });
      elements.addListSelectionListener(new ListSelectionListener()
         {
            public void valueChanged(ListSelectionEvent event)
            {
               for (FSAObject figure : figures.values())
               {
                  SelectionManager.get().removeFromSelections(figure);
               }
               for (Object selected : elements.getSelectedValuesList())
               {
                  FElement element = (FElement) selected;
                  if (!figures.containsKey(element))
                  {
                     figures.put(element, new FSASeparatedPanel(element, element.getName(), null, false));
                  }
                  SelectionManager.get().addToSelections(figures.get(element));
               }
            }
         });
      elements.setCellRenderer(new DefaultListCellRenderer()
         {
            public Component getListCellRendererComponent(JList list, Object value, int index,
               boolean isSelected, boolean cellHasFocus)
            {
               return super.getListCellRendererComponent(list, value.getClass().getSimpleName() + " "
                  + ((FElement) value).getText(), index, isSelected, cellHasFocus);
            }
         });
      JSplitPane splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, new JScrollPane(projectsTree),
         new JScrollPane(elements));
      splitPane.setDividerLocation(250);
      getContentPane().add(splitPane);
      setSize(800, 600);
   }

   public JFrame getFrame()
   {
      return this;
   }

   public ProjectsTreeView getProjectsTree()
   {
      return projectsTree;
   }

   public FProject getCurrentProject()
   {
      return currentProject;
   }

   public void setCurrentProject(FProject project)
   {
      currentProject = project;
   }

   /**
    * @return the diagram shown last in the project, or in any project for ANY_PROJECT
    */
   public FDiagram getCurrentDiagram(FProject project)
   {
      return project == ANY_PROJECT ? currentDiagram : currentDiagrams.get(project);
   }

   /**
    * Lists the elements of the diagram; it becomes the current diagram of its project.
    */
   public void showDiagram(FDiagram diagram)
   {
      if (currentDiagram != null)
      {
         currentDiagram.removePropertyChangeListener("elements", this);
      }
      currentDiagram = diagram;
      currentProject = diagram.getProject();
      currentDiagrams.put(currentProject, diagram);
      diagram.addPropertyChangeListener("elements", this);
      refreshDisplay();
   }

   /**
    * Selects the node of the element in the projects tree.
    */
   public void selectTreeItem(FElement element)
   {
      ProjectsTreeModel model = projectsTree.getModel();
      TreeNodeAdapter node = findNode(model, (TreeNodeAdapter) model.getRoot(), element);
      if (node != null)
      {
         TreePath path = model.getPath(node);
         projectsTree.setSelectionPath(path);
         projectsTree.scrollPathToVisible(path);
      }
   }

   private TreeNodeAdapter findNode(ProjectsTreeModel model, TreeNodeAdapter node, FElement element)
   {
      TreeNodeAdapter found = node.getModelElement() == element ? node : null;
      for (int i = 0; found == null && i < model.getChildCount(node); i++)
      {
         found = findNode(model, (TreeNodeAdapter) model.getChild(node, i), element);
      }
      return found;
   }

   /**
    * @return the model elements of the nodes selected in the projects tree
    */
   public List<FElement> getTreeSelection()
   {
      ArrayList<FElement> selection = new ArrayList<FElement>();
      TreePath[] paths = projectsTree.getSelectionPaths();
      for (int i = 0; paths != null && i < paths.length; i++)
      {
         FElement element = ((TreeNodeAdapter) paths[i].getLastPathComponent()).getModelElement();
         if (element != null)
         {
            selection.add(element);
         }
      }
      return selection;
   }

   /**
    * Lists the elements of the current diagram again.
    */
   public void refreshDisplay()
   {
      elementsModel.clear();
      if (currentDiagram != null)
      {
         for (Iterator iter = currentDiagram.iteratorOfElements(); iter.hasNext();)
         {
            elementsModel.addElement(iter.next());
         }
      }
      repaint();
   }

   /**
    * A new project becomes the current one; a change of the shown diagram's elements is shown.
    */
   public void propertyChange(PropertyChangeEvent event)
   {
      if (event.getSource() instanceof ProjectManager)
      {
         setCurrentProject((FProject) event.getNewValue());
      }
      else
      {
         refreshDisplay();
      }
   }

   /**
    * Starts the host: configures logging, initializes the plug-ins, makes a new project and shows
    * the frame with the plug-ins' actions in its menus.
    */
   public static void main(String[] args)
   {
      BasicConfigurator.configure();
      AbstractPlugin[] plugins = { new TGGEditorPlugin(), new ExampleCodeGenPlugin() };
      for (AbstractPlugin plugin : plugins)
      {
         if (!plugin.initialize())
         {
            System.err.println(plugin.getClass().getName() + " was not initialized");
         }
      }
      FrameMain frame = get();
      ProjectManager.get().createProject("New Project");
      JMenu tgg = new JMenu("TGG");
      addToMenu(tgg, "New Diagram", new NewDiagramAction());
      addToMenu(tgg, "New Link", new NewLinkAction());
      addToMenu(tgg, "New Path Expression", new NewPathExprAction());
      addToMenu(tgg, "New Side Constraint", new NewSideConstraintAction());
      addToMenu(tgg, "New Assertion", new NewAssertionAction());
      addToMenu(tgg, "Add Inverse Assertion", new AddInverseAssertionAction());
      addToMenu(tgg, "Generate Code", new GenerateCodeAction());
      JMenu show = new JMenu("Show");
      addToMenu(show, "Symbol", new ShowSymbolAction());
      addToMenu(show, "Class Diagram", new ShowClassDiagramAction());
      addToMenu(show, "Activity Diagram", new ShowActivityDiagramtAction());
      JMenuBar menuBar = new JMenuBar();
      menuBar.add(tgg);
      menuBar.add(show);
      frame.setJMenuBar(menuBar);
      frame.setDefaultCloseOperation(EXIT_ON_CLOSE);
      frame.setVisible(true);
   }

   /**
    * The item fires the action with an iterator over the selected elements as event source.
    */
   private static void addToMenu(JMenu menu, final String name, final ActionListener action)
   {
      JMenuItem item = new JMenuItem(name);
      item.addActionListener(new ActionListener()
         {
            public void actionPerformed(ActionEvent event)
            {
               action.actionPerformed(new ActionEvent(get().elements.getSelectedValuesList().iterator(),
                  ActionEvent.ACTION_PERFORMED, name));
            }
         });
      menu.add(item);
   }
}
