package de.obmerex.fujaba.codegen.engine;

import de.obmerex.fujaba.codegen.classdiag.ASGElementCodeWriter;
import de.obmerex.fujaba.codegen.classdiag.engine.ClassEngine;
import de.uni_paderborn.fujaba.metamodel.structure.FMethod;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The code generation of the application. It starts with the standard chain: a
 * {@link JavaTokenMutatorTemplateEngine} whose token creators hold a {@link ClassEngine} and whose
 * code writers hold a {@link JavaCodeWritingEngine} with the method writer; plug-ins alter it.
 */
public class CodeGeneration
{
	private static CodeGeneration instance;

	private final List<JavaTokenMutatorTemplateEngine> engines = new ArrayList<JavaTokenMutatorTemplateEngine>();

	private CodeGeneration()
	{
		JavaTokenMutatorTemplateEngine engine = new JavaTokenMutatorTemplateEngine();
		engine.addToTokenCreators(new ClassEngine());
		JavaCodeWritingEngine codeWriter = new JavaCodeWritingEngine();
		ASGElementCodeWriter methodWriter = new ASGElementCodeWriter();
		methodWriter.setResponsible(FMethod.class);
		methodWriter.setEngine(codeWriter);
		engine.addToCodeWriter(codeWriter);
		this.engines.add(engine);
	}

	public static CodeGeneration get()
	{
		if (instance == null)
		{
			instance = new CodeGeneration();
		}
		return instance;
	}

	public Iterator<JavaTokenMutatorTemplateEngine> iteratorOfEngines()
	{
		return this.engines.iterator();
	}
}
