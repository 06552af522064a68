/*
 * Tests the example code-generation plug-in against the shared code-generation setup reached
 * through CodeGeneration.get(). The first test captures elements of the standard chain before
 * initialize runs: the first engine, its first code writer, that writer's first generator and the
 * engine's first token creator. It then checks how initialization arranges generators and token
 * creators around those captured objects, and whether initialize still succeeds once the first
 * engine is removed. The second test builds a small project and checks which elements the
 * cached-method engine accepts and what token it returns.
 */
package examplePlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import de.obmerex.fujaba.codegen.TemplateCodeWriter;
import de.obmerex.fujaba.codegen.classdiag.ASGElementStereotypeCodeWriter;
import de.obmerex.fujaba.codegen.classdiag.engine.ClassEngine;
import de.obmerex.fujaba.codegen.engine.CodeGeneration;
import de.obmerex.fujaba.codegen.engine.JavaCodeWritingEngine;
import de.obmerex.fujaba.codegen.engine.JavaTokenMutatorTemplateEngine;
import de.obmerex.fujaba.codegen.rules.Token;
import de.uni_paderborn.fujaba.metamodel.common.FProject;
import de.uni_paderborn.fujaba.metamodel.common.FStereotype;
import de.uni_paderborn.fujaba.metamodel.common.util.FProjectUtility;
import de.uni_paderborn.fujaba.metamodel.structure.FClass;
import de.uni_paderborn.fujaba.metamodel.structure.FMethod;
import de.uni_paderborn.fujaba.project.ProjectManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.junit.Test;

public class ExampleCodeGenPluginTest
{
	/**
	 * Copies the remaining elements into a new list in iteration order, so the assertions can
	 * check sizes and positions; the iterator is used up afterwards.
	 */
	private static <T> List<T> list(Iterator<T> it)
	{
		List<T> list = new ArrayList<T>();
		while (it.hasNext())
		{
			list.add(it.next());
		}
		return list;
	}

	@Test
	public void initializeAltersTheStandardChain()
	{
		// These references are taken before initialize, so the assertSame checks below can show
		// that the plug-in kept the original generator and class engine instead of replacing them.
		JavaTokenMutatorTemplateEngine engine = CodeGeneration.get().iteratorOfEngines().next();
		JavaCodeWritingEngine codeWriter = engine.iteratorOfCodeWriter().next();
		TemplateCodeWriter methodWriter = codeWriter.iteratorOfGenerators().next();
		ClassEngine classEngine = engine.iteratorOfTokenCreators().next();

		assertTrue(new ExampleCodeGenPlugin().initialize());

		List<TemplateCodeWriter> generators = list(codeWriter.iteratorOfGenerators());
		// Expected generator order after initialize: a stereotype writer responsible for FMethod
		// at index 0, the captured generator at index 1, and a writer responsible for CacheToken
		// at index 2.
		assertEquals(3, generators.size());
		assertTrue(generators.get(0) instanceof ASGElementStereotypeCodeWriter);
		assertSame(FMethod.class, generators.get(0).getResponsible());
		assertSame(methodWriter, generators.get(1));
		assertSame(CacheToken.class, generators.get(2).getResponsible());
		List<ClassEngine> tokenCreators = list(engine.iteratorOfTokenCreators());
		// The cached-method engine is expected at index 0, ahead of the captured class engine at
		// index 1.
		assertEquals(2, tokenCreators.size());
		assertTrue(tokenCreators.get(0) instanceof CachedMethodEngine);
		assertSame(classEngine, tokenCreators.get(1));

		// without the standard chain
		Iterator<JavaTokenMutatorTemplateEngine> engines = CodeGeneration.get().iteratorOfEngines();
		// Only the first engine is taken out, through the iterator's remove. A fresh plug-in is
		// then expected to return false from initialize, whereas the first call above returned
		// true.
		engines.next();
		engines.remove();
		assertFalse(new ExampleCodeGenPlugin().initialize());
	}

	@Test
	public void cachedMethodEngineAddsOneCacheTokenToClassesWithCachedMethods()
	{
		FProject project = ProjectManager.get().createProject("cache");
		FClass cached = FProjectUtility.provideClass(project, "p.Cached");
		FClass plain = FProjectUtility.provideClass(project, "p.Plain");
		// The method in Plain gets only the "other" stereotype, while the method in Cached gets
		// "other" followed by "cached". The assertions therefore separate the two classes by the
		// "cached" stereotype, even though it is not a method's first stereotype.
		FMethod plainMethod = project.getFromFactories(FMethod.class).create();
		plainMethod.setParent(plain);
		plainMethod.addToStereotypes(project.getFromFactories(FStereotype.class).getFromProducts(
				"other"));
		FMethod cachedMethod = project.getFromFactories(FMethod.class).create();
		cachedMethod.setParent(cached);
		cachedMethod.addToStereotypes(project.getFromFactories(FStereotype.class).getFromProducts(
				"other"));
		cachedMethod.addToStereotypes(project.getFromFactories(FStereotype.class).getFromProducts(
				"cached"));
		CachedMethodEngine engine = new CachedMethodEngine();

		assertTrue(engine.isResponsible(cached));
		assertFalse(engine.isResponsible(plain));
		// Only the class is expected to qualify: the cached method itself is rejected, and a class
		// without a cached method yields a null token.
		assertFalse(engine.isResponsible(cachedMethod));
		assertNull(engine.createToken(plain));
		Token token = engine.createToken(cached);
		// A second createToken call on the same class must return the identical token, and that
		// token is expected to hold exactly one child, which is a CacheToken.
		assertSame(token, engine.createToken(cached));
		List<Token> children = list(token.iteratorOfChildren());
		assertEquals(1, children.size());
		assertTrue(children.get(0) instanceof CacheToken);
	}
}
