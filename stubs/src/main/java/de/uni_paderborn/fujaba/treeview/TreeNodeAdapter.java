/*
 * Plain stand-in for the modelling host: a node of the projects tree.
 */
package de.uni_paderborn.fujaba.treeview;

import de.uni_paderborn.fujaba.metamodel.common.FElement;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import javax.swing.Icon;

/**
 * A node of the projects tree for one model element. Its children are the adapters of the
 * elements that modelElementChildren names, each put below the categories of its category
 * path. They are built when first asked for and rebuilt when a registered property changes.
 */
public class TreeNodeAdapter<T extends FElement> implements PropertyChangeListener
{
   private T modelElement;

   private TreeNodeAdapter parent;

   /**
    * The model that shows this node, handed down from the root.
    */
   ProjectsTreeModel treeModel;

   ArrayList<TreeNodeAdapter> children;

   public T getModelElement()
   {
      return modelElement;
   }

   /**
    * Listens to the new element instead of the old one.
    */
   public void setModelElement(T element)
   {
      if (modelElement != null)
      {
         unregisterPropertyChangeListener();
      }
      modelElement = element;
      if (modelElement != null)
      {
         registerPropertyChangeListener();
      }
   }

   public TreeNodeAdapter getParent()
   {
      return parent;
   }

   public String getName()
   {
      return modelElement == null ? null : modelElement.getName();
   }

   public String getDisplayedValue()
   {
      return modelElement == null ? getName() : modelElement.getText();
   }

   public Icon getIcon()
   {
      return null;
   }

   public String toString()
   {
      return getDisplayedValue();
   }

   /**
    * @return the categories, outermost first, under which this node lies below its parent
    */
   public Iterator<CategoryTreeNodeAdapter> getCategoryPath()
   {
      return Collections.<CategoryTreeNodeAdapter> emptyList().iterator();
   }

   /**
    * @return the model elements whose nodes are the children of this one
    */
   protected Iterator modelElementChildren()
   {
      return Collections.emptyList().iterator();
   }

   protected void registerPropertyChangeListener()
   {
      modelElement.addPropertyChangeListener("name", this);
   }

   protected void unregisterPropertyChangeListener()
   {
      modelElement.removePropertyChangeListener("name", this);
   }

   public void propertyChange(PropertyChangeEvent event)
   {
      if (!"name".equals(event.getPropertyName()))
      {
         refreshChildren();
      }
      else if (treeModel != null)
      {
         treeModel.fireTreeNodeChanged(this);
      }
   }

   // children
   int getChildCount()
   {
      if (children == null)
      {
         children = new ArrayList<TreeNodeAdapter>();
         buildChildren();
      }
      return children.size();
   }

   TreeNodeAdapter getChildAt(int index)
   {
      return index < getChildCount() ? children.get(index) : null;
   }

   int getIndexOfChild(Object child)
   {
      getChildCount();
      return children.indexOf(child);
   }

   /**
    * Builds the children again, once they were asked for, and tells the tree.
    */
   void refreshChildren()
   {
      if (children != null)
      {
         buildChildren();
         if (treeModel != null)
         {
            treeModel.fireTreeStructureChanged(this);
         }
      }
   }

   /**
    * Keeps the nodes of the elements and categories that stay.
    */
   private void buildChildren()
   {
      HashMap<Object, TreeNodeAdapter> old = new HashMap<Object, TreeNodeAdapter>();
      collectChildren(old);
      children.clear();
      Iterator iter = modelElementChildren();
      while (iter.hasNext())
      {
         FElement element = (FElement) iter.next();
         TreeNodeAdapter node = old.remove(element);
         if (node == null)
         {
            node = TreeNodeAdapterRegistry.get().createAdapter(element);
         }
         TreeNodeAdapter category = this;
         Iterator<CategoryTreeNodeAdapter> path = node.getCategoryPath();
         while (path.hasNext())
         {
            CategoryTreeNodeAdapter next = path.next();
            TreeNodeAdapter known = old.remove(next.getName());
            category = category.provideCategory(known == null ? next : (CategoryTreeNodeAdapter) known);
         }
         category.addToChildren(node);
      }
      for (TreeNodeAdapter gone : old.values())
      {
         gone.removeYou();
      }
   }

   /**
    * Stops listening, here and below, once the node has left the tree.
    */
   private void removeYou()
   {
      setModelElement(null);
      treeModel = null;
      if (children != null)
      {
         for (TreeNodeAdapter child : children)
         {
            child.removeYou();
         }
      }
   }

   /**
    * Puts the nodes below this one into the map, by element or, for categories, by name.
    */
   private void collectChildren(HashMap<Object, TreeNodeAdapter> nodes)
   {
      for (TreeNodeAdapter child : children)
      {
         if (child instanceof CategoryTreeNodeAdapter)
         {
            child.collectChildren(nodes);
            child.children.clear();
            nodes.put(child.getName(), child);
         }
         else
         {
            nodes.put(child.getModelElement(), child);
         }
      }
   }

   private TreeNodeAdapter provideCategory(CategoryTreeNodeAdapter category)
   {
      for (TreeNodeAdapter child : children)
      {
         if (child instanceof CategoryTreeNodeAdapter && child.getName().equals(category.getName()))
         {
            return child;
         }
      }
      category.children = new ArrayList<TreeNodeAdapter>();
      addToChildren(category);
      return category;
   }

   private void addToChildren(TreeNodeAdapter child)
   {
      child.parent = this;
      child.treeModel = treeModel;
      children.add(child);
   }
}
