/*
 * Plain stand-in for the modelling host: the model of the projects tree.
 */
package de.uni_paderborn.fujaba.treeview;

import de.uni_paderborn.fujaba.project.ProjectManager;

import java.beans.PropertyChangeEvent;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;

import javax.swing.event.TreeModelEvent;
import javax.swing.event.TreeModelListener;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

/**
 * A tree of tree node adapters whose root holds the projects of the project manager.
 */
public class ProjectsTreeModel implements TreeModel
{
   private final TreeNodeAdapter root = new TreeNodeAdapter()
   {
      protected Iterator modelElementChildren()
      {
         return ProjectManager.get().iteratorOfProjects();
      }

      public void propertyChange(PropertyChangeEvent event)
      {
         refreshChildren();
      }
   };

   private final ArrayList<TreeModelListener> listeners = new ArrayList<TreeModelListener>();

   public ProjectsTreeModel()
   {
      root.treeModel = this;
      ProjectManager.get().addPropertyChangeListener(root);
   }

   public Object getRoot()
   {
      return root;
   }

   public Object getChild(Object parent, int index)
   {
      return ((TreeNodeAdapter) parent).getChildAt(index);
   }

   public int getChildCount(Object parent)
   {
      return ((TreeNodeAdapter) parent).getChildCount();
   }

   public boolean isLeaf(Object node)
   {
      return getChildCount(node) == 0;
   }

   public int getIndexOfChild(Object parent, Object child)
   {
      return ((TreeNodeAdapter) parent).getIndexOfChild(child);
   }

   public void valueForPathChanged(TreePath path, Object newValue)
   {
   }

   public void addTreeModelListener(TreeModelListener listener)
   {
      listeners.add(listener);
   }

   public void removeTreeModelListener(TreeModelListener listener)
   {
      listeners.remove(listener);
   }

   /**
    * @return the path from the root to the node
    */
   public TreePath getPath(TreeNodeAdapter node)
   {
      LinkedList<Object> path = new LinkedList<Object>();
      for (TreeNodeAdapter step = node; step != null; step = step.getParent())
      {
         path.addFirst(step);
      }
      return new TreePath(path.toArray());
   }

   void fireTreeStructureChanged(TreeNodeAdapter node)
   {
      TreeModelEvent event = new TreeModelEvent(this, getPath(node));
      for (TreeModelListener listener : new ArrayList<TreeModelListener>(listeners))
      {
         listener.treeStructureChanged(event);
      }
   }

   void fireTreeNodeChanged(TreeNodeAdapter node)
   {
      TreeNodeAdapter parent = node.getParent();
      if (parent != null)
      {
         TreeModelEvent event = new TreeModelEvent(this, getPath(parent),
            new int[] { parent.getIndexOfChild(node) }, new Object[] { node });
         for (TreeModelListener listener : new ArrayList<TreeModelListener>(listeners))
         {
            listener.treeNodesChanged(event);
         }
      }
   }
}
