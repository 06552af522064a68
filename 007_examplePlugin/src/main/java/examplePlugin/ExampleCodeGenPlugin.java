/*
 * Hooks caching support into the running code generator in two phases. The first phase walks the
 * generator's engines down to the JavaCodeWritingEngine that owns the FMethod code writer, and
 * inserts a stereotype-based writer for "cached" methods ahead of it. The second phase finds the
 * first ClassEngine among the token creators and inserts a CachedMethodEngine ahead of it. It also
 * sets up a template writer for CacheToken and ties it to the same code writing engine. The second
 * phase needs the jtmt, jcw and templatesDir values left over from the first, so the phases must
 * run in this order.
 */
package examplePlugin;

import de.uni_paderborn.fujaba.metamodel.structure.FMethod;
import de.dalremex.lib.plugins.AbstractPlugin;
import de.dalremex.tools.sdm.JavaSDM;
import de.dalremex.tools.sdm.JavaSDMException;

import java.util.Iterator;

/**
 * This plugin alters the standard Fujaba code generation process to implement 
 * the caching of method invocation results.
 * @see CachedMethodEngine
 * @see CacheToken
 * @see #initialize()
 */
public class ExampleCodeGenPlugin extends AbstractPlugin
{


    /**
     * This is the initialization method called by the plugin manager on activation of this plugin.
     * @see de.dalremex.lib.plugins.AbstractPlugin#initialize()
     */
    @Override
    public boolean initialize()
    {
        boolean success = false;
        de.obmerex.fujaba.codegen.engine.CodeGeneration codegen = null;
        java.net.URL templatesDir = null;
        Class methodclass = null;
        Iterator generatorIterator = null;
        Object tmpObject = null;
        de.obmerex.fujaba.codegen.classdiag.ASGElementCodeWriter elementCodeWriter = null;
        Iterator codeWriterIterator = null;
        de.obmerex.fujaba.codegen.engine.JavaCodeWritingEngine jcw = null;
        Iterator engineIterator = null;
        de.obmerex.fujaba.codegen.engine.JavaTokenMutatorTemplateEngine jtmt = null;
        de.obmerex.fujaba.codegen.classdiag.ASGElementStereotypeCodeWriter cachedwriter = null;
        Class cachetokenclass = null;
        Iterator tokenCreatorIterator = null;
        de.obmerex.fujaba.codegen.classdiag.engine.ClassEngine classEngine = null;
        de.obmerex.fujaba.codegen.TemplateCodeWriter cacheCodeWriter = null;
        CachedMethodEngine cachedmethodengine = null;
        try
        {
            success = false;
            codegen = de.obmerex.fujaba.codegen.engine.CodeGeneration.get();
            JavaSDM.ensure(codegen != null);
            // Templates are loaded from a templates/ folder on this plugin's own class path; if
            // that folder is absent, initialization fails and returns false.
            templatesDir = this.getClass().getClassLoader().getResource("templates/");
            JavaSDM.ensure(templatesDir != null);
            methodclass = FMethod.class;
            JavaSDM.ensure(methodclass != null);
            success = false;
            engineIterator = codegen.iteratorOfEngines();
            // Three nested searches, each stopping at its first hit: a
            // JavaTokenMutatorTemplateEngine, one of its JavaCodeWritingEngine code writers, and
            // in that an ASGElementCodeWriter responsible for FMethod. A failed inner search
            // throws at the ensure after its loop, so the next candidate at the outer level is
            // tried. Because each loop exits on success, jtmt, jcw and elementCodeWriter hold the
            // matching objects when the search ends.
            while (( ! success) && (engineIterator.hasNext()))
            {
                try
                {
                    tmpObject = engineIterator.next();
                    JavaSDM.ensure(tmpObject instanceof de.obmerex.fujaba.codegen.engine.JavaTokenMutatorTemplateEngine);
                    jtmt = (de.obmerex.fujaba.codegen.engine.JavaTokenMutatorTemplateEngine) tmpObject;
                    success = false;
                    codeWriterIterator = jtmt.iteratorOfCodeWriter();
                    while (( ! success) && (codeWriterIterator.hasNext()))
                    {
                        try
                        {
                            tmpObject = codeWriterIterator.next();
                            JavaSDM.ensure(tmpObject instanceof de.obmerex.fujaba.codegen.engine.JavaCodeWritingEngine);
                            jcw = (de.obmerex.fujaba.codegen.engine.JavaCodeWritingEngine) tmpObject;
                            success = false;
                            generatorIterator = jcw.iteratorOfGenerators();
                            while (( ! success) && (generatorIterator.hasNext()))
                            {
                                try
                                {
                                    tmpObject = generatorIterator.next();
                                    JavaSDM.ensure(tmpObject instanceof de.obmerex.fujaba.codegen.classdiag.ASGElementCodeWriter);
                                    elementCodeWriter = (de.obmerex.fujaba.codegen.classdiag.ASGElementCodeWriter) tmpObject;
                                    // Only a writer whose responsible class is exactly FMethod
                                    // counts; writers for other element types are skipped.
                                    JavaSDM.ensure(methodclass.equals(elementCodeWriter.getResponsible()));
                                    success = true;
                                }
                                catch (JavaSDMException ex)
                                {
                                    success = false;
                                }
                            }
                            JavaSDM.ensure(success);
                            success = true;
                        }
                        catch (JavaSDMException ex)
                        {
                            success = false;
                        }
                    }
                    JavaSDM.ensure(success);
                    success = true;
                }
                catch (JavaSDMException ex)
                {
                    success = false;
                }
            }
            JavaSDM.ensure(success);
            // The new writer handles FMethod elements that carry the "cached" stereotype, using
            // the cachedMethod.vm template. It is placed just before the stock method writer in
            // jcw's generator list.
            cachedwriter = new de.obmerex.fujaba.codegen.classdiag.ASGElementStereotypeCodeWriter();
            cachedwriter.setTemplateName("cachedMethod.vm");
            cachedwriter.setStereotypeText("cached");
            cachedwriter.addToDir(templatesDir);
            cachedwriter.setResponsible(methodclass);
            jcw.addBeforeOfGenerators(elementCodeWriter, cachedwriter);
            success = true;
        }
        catch (JavaSDMException ex)
        {
            success = false;
        }
        // A failure anywhere in the first phase ends initialization with false before any token
        // creator is touched.
        if ( ! (success))
        {
            return false;
        }
        try
        {
            success = false;
            cachetokenclass = CacheToken.class;
            JavaSDM.ensure(cachetokenclass != null);
            // Rechecks the values carried over from the first phase before they are used.
            JavaSDM.ensure(templatesDir != null);
            JavaSDM.ensure(jtmt != null);
            JavaSDM.ensure(jcw != null);
            success = false;
            tokenCreatorIterator = jtmt.iteratorOfTokenCreators();
            // Takes the first token creator that is a ClassEngine; CachedMethodEngine, itself a
            // ClassEngine, is then inserted in front of it in the token creator list.
            while (( ! success) && (tokenCreatorIterator.hasNext()))
            {
                try
                {
                    tmpObject = tokenCreatorIterator.next();
                    JavaSDM.ensure(tmpObject instanceof de.obmerex.fujaba.codegen.classdiag.engine.ClassEngine);
                    classEngine = (de.obmerex.fujaba.codegen.classdiag.engine.ClassEngine) tmpObject;
                    success = true;
                }
                catch (JavaSDMException ex)
                {
                    success = false;
                }
            }
            JavaSDM.ensure(success);
            // This writer renders CacheToken instances with cache.vm from the same templates
            // folder. It is bound to the same JavaCodeWritingEngine as the method writer.
            cacheCodeWriter = new de.obmerex.fujaba.codegen.TemplateCodeWriter();
            cachedmethodengine = new CachedMethodEngine();
            cacheCodeWriter.setTemplateName("cache.vm");
            cacheCodeWriter.setResponsible(cachetokenclass);
            jtmt.addBeforeOfTokenCreators(classEngine, cachedmethodengine);
            cacheCodeWriter.addToDir(templatesDir);
            cacheCodeWriter.setEngine(jcw);
            success = true;
        }
        catch (JavaSDMException ex)
        {
            success = false;
        }
        // Once the first phase has succeeded, true is returned whether or not the second phase
        // completed.
        return true;
    }

    /**
     * Leaves the writers and the engine registered by initialize in place.
     */
    public void removeYou() 
    {
        // nothing to do
    }
}
