/*
 * Plain stand-in for the modelling host: the tree of projects, packages, classes and diagrams.
 */
package de.uni_paderborn.fujaba.treeview;

import javax.swing.JTree;

/**
 * A tree over a projects tree model; the root stays hidden.
 */
public class ProjectsTreeView extends JTree
{
   public ProjectsTreeView()
   {
      super(new ProjectsTreeModel());
      setRootVisible(false);
      setShowsRootHandles(true);
   }

   public ProjectsTreeModel getModel()
   {
      return (ProjectsTreeModel) super.getModel();
   }
}
