package de.obmerex.features.mof;

import de.obmerex.features.ConstructorHandler;

import javax.jmi.reflect.RefEnum;

/**
 * The one constructor of a MOF enumeration: gives the literal of the given name, from the
 * package that holds the enumeration.
 */
public class MOFEnumConstructorHandler implements ConstructorHandler {
   private final MOFEnumHandler enumHandler;

   MOFEnumConstructorHandler(final MOFEnumHandler enumHandler) {
      this.enumHandler = enumHandler;
   }

   /**
    * @return the enumeration's literal of that name
    */
   public RefEnum newInstance(final String literalName) {
      return enumHandler.pkg.refGetEnum(enumHandler.unqualifiedName, literalName);
   }

   /**
    * @param parameters
    *           the literal's name, the only parameter
    */
   public Object newInstance(final Object... parameters) {
      return newInstance((String) parameters[0]);
   }
}
