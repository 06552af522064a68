/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.asg;

import de.uni_paderborn.fujaba.metamodel.common.FDiagram;
import de.uni_paderborn.fujaba.metamodel.common.FDiagramItem;
import de.uni_paderborn.fujaba.metamodel.common.FProject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Base of all diagrams. A diagram created for keeps becomes a model root node of its project.
 */
public abstract class ASGDiagram extends ASGElement implements FDiagram
{
   protected ASGDiagram(FProject project, boolean persistent)
   {
      super(project, persistent);
      if (persistent && project != null)
      {
         project.addToModelRootNodes(this);
      }
   }

   // elements
   private final LinkedHashSet<FDiagramItem> elements = new LinkedHashSet<FDiagramItem>();

   public boolean addToElements(FDiagramItem element)
   {
      boolean changed = element != null && elements.add(element);
      if (changed)
      {
         element.addToDiagrams(this);
         firePropertyChange("elements", null, element);
      }
      return changed;
   }

   public boolean hasInElements(FDiagramItem element)
   {
      return elements.contains(element);
   }

   public boolean removeFromElements(FDiagramItem element)
   {
      boolean changed = elements.remove(element);
      if (changed)
      {
         element.removeFromDiagrams(this);
         firePropertyChange("elements", element, null);
      }
      return changed;
   }

   public Iterator<FDiagramItem> iteratorOfElements()
   {
      return new ArrayList<FDiagramItem>(elements).iterator();
   }

   public void removeYou()
   {
      for (FDiagramItem element : new ArrayList<FDiagramItem>(elements))
      {
         removeFromElements(element);
      }
      if (getProject() != null)
      {
         getProject().removeFromModelRootNodes(this);
      }
      super.removeYou();
   }
}
