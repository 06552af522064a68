/*
 * Plain stand-in for the modelling host: only the members that the plug-ins call.
 */
package de.uni_paderborn.fujaba.asg;

import de.uni_paderborn.fujaba.metamodel.common.FElement;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.common.FStereotype;

import java.awt.Point;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;

/**
 * Base of all model elements: name, project, stereotypes, property-change support with
 * listeners per property name, and the points figures take per diagram and key. Elements
 * compare in the order they were created.
 */
public abstract class ASGElement implements FElement, Comparable<ASGElement>
{
   private static int created = 0;

   private final int creationNumber;

   private final FProject project;

   private final PropertyChangeSupport changes = new PropertyChangeSupport(this);

   private final HashMap<FElement, HashMap<String, Point>> unparseInformation = new HashMap<FElement, HashMap<String, Point>>();

   protected ASGElement(FProject project, boolean persistent)
   {
      synchronized (ASGElement.class)
      {
         this.creationNumber = ++created;
      }
      this.project = project;
   }

   public FProject getProject()
   {
      return project;
   }

   public int compareTo(ASGElement other)
   {
      return Integer.compare(creationNumber, other.creationNumber);
   }

   // name
   private String name;

   public String getName()
   {
      return name;
   }

   public void setName(String newName)
   {
      if ((name == null) ? (newName != null) : !name.equals(newName))
      {
         String oldName = name;
         name = newName;
         firePropertyChange("name", oldName, newName);
      }
   }

   /**
    * The text a reader sees for this element: its name.
    */
   public String getText()
   {
      return getName();
   }

   // stereotypes
   private final LinkedHashSet<FStereotype> stereotypes = new LinkedHashSet<FStereotype>();

   public boolean addToStereotypes(FStereotype stereotype)
   {
      boolean changed = stereotype != null && stereotypes.add(stereotype);
      if (changed)
      {
         firePropertyChange("stereotypes", null, stereotype);
      }
      return changed;
   }

   public boolean removeFromStereotypes(FStereotype stereotype)
   {
      boolean changed = stereotypes.remove(stereotype);
      if (changed)
      {
         firePropertyChange("stereotypes", stereotype, null);
      }
      return changed;
   }

   public boolean hasInStereotypes(FStereotype stereotype)
   {
      return stereotypes.contains(stereotype);
   }

   public boolean hasKeyInStereotypes(String name)
   {
      for (FStereotype stereotype : stereotypes)
      {
         if (stereotype.getName() != null && stereotype.getName().equals(name))
         {
            return true;
         }
      }
      return false;
   }

   public Iterator<FStereotype> iteratorOfStereotypes()
   {
      return new ArrayList<FStereotype>(stereotypes).iterator();
   }

   // unparse information
   public void addPointToUnparseInformation(FElement diagram, String key, Point point)
   {
      HashMap<String, Point> points = unparseInformation.get(diagram);
      if (points == null)
      {
         points = new HashMap<String, Point>();
         unparseInformation.put(diagram, points);
      }
      points.put(key, point);
   }

   public Point getPointFromUnparseInformation(FElement diagram, String key)
   {
      HashMap<String, Point> points = unparseInformation.get(diagram);
      return (points == null) ? null : points.get(key);
   }

   // property changes
   public void addPropertyChangeListener(String propertyName, PropertyChangeListener listener)
   {
      changes.addPropertyChangeListener(propertyName, listener);
   }

   public void removePropertyChangeListener(String propertyName, PropertyChangeListener listener)
   {
      changes.removePropertyChangeListener(propertyName, listener);
   }

   public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
   {
      changes.firePropertyChange(propertyName, oldValue, newValue);
   }

   public void firePropertyChange(String propertyName, int oldValue, int newValue)
   {
      changes.firePropertyChange(propertyName, oldValue, newValue);
   }

   public void firePropertyChange(String propertyName, boolean oldValue, boolean newValue)
   {
      changes.firePropertyChange(propertyName, oldValue, newValue);
   }

   /**
    * Detaches this element; subclasses detach their own links first.
    */
   public void removeYou()
   {
      for (FStereotype stereotype : new ArrayList<FStereotype>(stereotypes))
      {
         removeFromStereotypes(stereotype);
      }
      firePropertyChange("removeYou", this, null);
   }
}
