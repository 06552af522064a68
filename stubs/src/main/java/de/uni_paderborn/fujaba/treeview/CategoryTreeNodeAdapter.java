/*
 * Plain stand-in for the modelling host: a named category of the projects tree.
 */
package de.uni_paderborn.fujaba.treeview;

/**
 * A node without a model element that gathers the nodes whose category path names it.
 */
public class CategoryTreeNodeAdapter extends TreeNodeAdapter
{
   private final String name;

   public CategoryTreeNodeAdapter(String name)
   {
      this.name = name;
   }

   public String getName()
   {
      return name;
   }
}
