/*
 * Plain stand-in for the modelling host: keeps an attribute of a figure in step with an attribute
 * of its logic element.
 */
package de.uni_paderborn.fujaba.fsa.update;

import de.uni_paderborn.fujaba.fsa.FSAObject;
import de.uni_paderborn.fujaba.fsa.unparse.LogicUnparseInterface;

import java.beans.PropertyChangeListener;
import java.lang.reflect.Method;

/**
 * Joins a logic attribute and a figure attribute, both read and written through their get, is and
 * set methods, with the translator (if any) between them.
 */
public abstract class AbstractUpdater implements PropertyChangeListener
{
   private LogicUnparseInterface logicObject;

   private String logicAttrName;

   private String fsaAttrName;

   private Translator translator;

   private FSAObject fsaObject;

   public void setLogicObject(LogicUnparseInterface logicObject)
   {
      this.logicObject = logicObject;
   }

   public void setLogicAttrName(String logicAttrName)
   {
      this.logicAttrName = logicAttrName;
   }

   public void setFsaAttrName(String fsaAttrName)
   {
      this.fsaAttrName = fsaAttrName;
   }

   public void setTranslator(Translator translator)
   {
      this.translator = translator;
   }

   /**
    * Binds this updater to the figure: it listens to the logic attribute from now on and brings
    * the figure up to date.
    */
   public void setFsaObject(FSAObject fsaObject)
   {
      this.fsaObject = fsaObject;
      logicObject.addPropertyChangeListener(logicAttrName, this);
      initialize();
   }

   /**
    * Brings the figure up to date with the logic attribute.
    */
   protected abstract void initialize();

   protected Object getLogicValue()
   {
      String name = upFirstChar(logicAttrName);
      try
      {
         Method method;
         try
         {
            method = logicObject.getClass().getMethod("get" + name);
         }
         catch (NoSuchMethodException e)
         {
            method = logicObject.getClass().getMethod("is" + name);
         }
         return method.invoke(logicObject);
      }
      catch (ReflectiveOperationException e)
      {
         throw new IllegalStateException("cannot read " + logicAttrName, e);
      }
   }

   /**
    * Sets the figure attribute to the translated logic value.
    */
   protected void setFsaValue(Object logicValue)
   {
      Object value = translator == null ? logicValue : translator.translateLogicToFsa(logicValue);
      String setter = "set" + upFirstChar(fsaAttrName);
      try
      {
         Method[] methods = fsaObject.getClass().getMethods();
         for (int i = 0; i < methods.length; i++)
         {
            if (methods[i].getName().equals(setter) && methods[i].getParameterTypes().length == 1)
            {
               methods[i].invoke(fsaObject, new Object[] {value});
               return;
            }
         }
         throw new NoSuchMethodException(setter);
      }
      catch (ReflectiveOperationException e)
      {
         throw new IllegalStateException("cannot write " + fsaAttrName, e);
      }
   }

   private static String upFirstChar(String name)
   {
      return Character.toUpperCase(name.charAt(0)) + name.substring(1);
   }
}
