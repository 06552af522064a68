/*
 * Narrows the stock class engine to classes that have at least one method with the stereotype
 * named "cached", and puts a CacheToken under the token that the stock engine builds for them.
 * isResponsible does the filtering and asks the superclass only after it finds a match.
 * createToken lets the superclass build its token first and then attaches the marker token. Each
 * check is a JavaSDM.ensure call, and a failed check throws JavaSDMException, which the nearest
 * enclosing catch turns into success = false.
 */
package examplePlugin;

import de.obmerex.fujaba.codegen.rules.Token;
import de.uni_paderborn.fujaba.metamodel.common.FElement;
import de.uni_paderborn.fujaba.metamodel.common.FStereotype;
import de.uni_paderborn.fujaba.metamodel.structure.FClass;
import de.uni_paderborn.fujaba.metamodel.structure.FMethod;
import de.dalremex.tools.sdm.JavaSDM;
import de.dalremex.tools.sdm.JavaSDMException;

import java.util.Iterator;

/**
 * This code generation engine alters the standard code generation to add a
 * cache token to each class with a method stereotype "cached".
 * @see ExampleCodeGenPlugin
 * @see CacheToken
 */
public class CachedMethodEngine extends 
    de.obmerex.fujaba.codegen.classdiag.engine.ClassEngine
{

    /**
     * The code generation engine looks for a method stereotype "cached" within
     * the class model element and returns true, if found.
     */
    @Override
    public boolean isResponsible(FElement modelElem) 
    {
        boolean success = false;
        Object tmpObject = null;
        FClass fClass = null;
        Iterator methodIterator = null;
        FMethod fMethod = null;
        Iterator stereotypeIterator = null;
        FStereotype fStereotype = null;
        boolean result = false;
        try
        {
            success = false;
            tmpObject = modelElem;
            // Any element that is not an FClass, including null, fails here, and the method
            // returns false without asking the superclass.
            JavaSDM.ensure(tmpObject instanceof FClass);
            fClass = (FClass) tmpObject;
            success = false;
            methodIterator = fClass.iteratorOfMethods();
            // The outer search stops at the first method whose inner search succeeds. For methods
            // a() with no stereotypes and b() tagged "cached", a() fails at the ensure after the
            // inner loop, its catch resets success, and the loop moves on to b().
            while (( ! success) && (methodIterator.hasNext()))
            {
                try
                {
                    fMethod = (de.uni_paderborn.fujaba.metamodel.structure.FMethod) methodIterator.next();
                    JavaSDM.ensure(fMethod != null);
                    success = false;
                    stereotypeIterator = fMethod.iteratorOfStereotypes();
                    while (( ! success) && (stereotypeIterator.hasNext()))
                    {
                        try
                        {
                            fStereotype = (de.uni_paderborn.fujaba.metamodel.common.FStereotype) stereotypeIterator.next();
                            JavaSDM.ensure(fStereotype != null);
                            // The name must equal "cached" exactly under stringCompare; any other
                            // stereotype throws, the catch resets success and the next stereotype
                            // is tried.
                            JavaSDM.ensure(JavaSDM.stringCompare(fStereotype.getName(), "cached") == 0);
                            success = true;
                        }
                        catch (JavaSDMException ex)
                        {
                            success = false;
                        }
                    }
                    // Turns an unsuccessful inner search into an exception, so this method is
                    // skipped rather than counted as a match.
                    JavaSDM.ensure(success);
                    success = true;
                }
                catch (JavaSDMException ex)
                {
                    success = false;
                }
            }
            // When no method matches, the superclass is never asked and result keeps its initial
            // false.
            JavaSDM.ensure(success);
            result = super.isResponsible(modelElem);
            success = true;
        }
        catch (JavaSDMException ex)
        {
            success = false;
        }
        return result;
    }

    /**
     * The code generation engine creates a {@link CacheToken} for a class if and only if
     * at least one of its methods has the stereotype "cached".
     */
    @Override
    public Token createToken(FElement modelElem) 
    {
        boolean success = false;
        Token result = null;
        Iterator childIterator = null;
        Object tmpObject = null;
        CacheToken cacheToken = null;
        try
        {
            success = false;
            // If the superclass throws, result stays null, the ensure below fails and null is
            // returned.
            result = super.createToken(modelElem);
            success = true;
        }
        catch (JavaSDMException ex)
        {
            success = false;
        }
        try
        {
            success = false;
            JavaSDM.ensure(result != null);
            success = false;
            childIterator = result.iteratorOfChildren();
            // Looks for an existing CacheToken child, stopping at the first one; a child equal to
            // result itself is rejected.
            while (( ! success) && (childIterator.hasNext()))
            {
                try
                {
                    tmpObject = childIterator.next();
                    JavaSDM.ensure(tmpObject instanceof CacheToken);
                    cacheToken = (CacheToken) tmpObject;
                    if (cacheToken != null)
                    {
                        JavaSDM.ensure( ! cacheToken.equals(result));
                    }
                    success = true;
                }
                catch (JavaSDMException ex)
                {
                    success = false;
                }
            }
            // When no CacheToken child was found, cacheToken is cleared so that a fresh one is
            // built; the found or new token is then passed to addToChildren.
            if ( ! (success))
            {
                success = true;
                cacheToken = null;
            }
            if (cacheToken == null)
            {
                cacheToken = new CacheToken();
            }
            if (cacheToken != null)
            {
                result.addToChildren(cacheToken);
            }
            success = true;
        }
        catch (JavaSDMException ex)
        {
            success = false;
        }
        return result;
    }


}
