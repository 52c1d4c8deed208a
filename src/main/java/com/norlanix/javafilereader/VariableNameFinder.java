/*
 * Parses one Java source file with the javac tree API and collects each declared variable's name
 * with its type as written in the source. getTheVariableAndTheType builds a file manager and
 * compilation task for the file, runs only the parse step, then hands each compilation unit to a
 * tree scanner that writes into one shared insertion-ordered map. main runs it on a fixed path and
 * prints each pair as type, then name.
 */
package com.norlanix.javafilereader;

import com.google.common.collect.Maps;
import com.sun.source.tree.CompilationUnitTree;
import com.sun.source.tree.Tree;
import com.sun.source.tree.VariableTree;
import com.sun.source.util.JavacTask;
import com.sun.source.util.TreeScanner;

import java.io.File;
import java.io.IOException;
import java.util.Map;

import javax.lang.model.element.Name;
import javax.tools.DiagnosticCollector;
import javax.tools.JavaCompiler;
import javax.tools.JavaFileObject;
import javax.tools.StandardJavaFileManager;
import javax.tools.ToolProvider;

public class VariableNameFinder {
	public static void main(String... args) throws ClassNotFoundException {
		Map<String, String> variableNameAndTypeMap = new VariableNameFinder().getTheVariableAndTheType(
				"D:\\utilpro\\src\\main\\java\\com\\norlanix\\transaction\\JournalTransaction.java");
		for (Map.Entry<String, String> variableNameAndType : variableNameAndTypeMap.entrySet()) {
			String variableName = variableNameAndType.getKey();
			String type = variableNameAndType.getValue();
			System.out.println(type + "  " + variableName);
		}
	}

	public Map<String, String> getTheVariableAndTheType(String fileName) throws ClassNotFoundException {
		// The map is keyed by variable name. A second declaration with the same name, such as
		// another method's local or a parameter, replaces the stored type but keeps the entry's
		// first position in this LinkedHashMap.
		Map<String, String> variableNameAndTypeMap = Maps.newLinkedHashMap();
		JavaCompiler compiler = ToolProvider.getSystemJavaCompiler();
		DiagnosticCollector<JavaFileObject> diagnosticsCollector = new DiagnosticCollector<JavaFileObject>();
		File file = new File(fileName);
		String path = file.getAbsolutePath();
		StandardJavaFileManager fileManager = compiler.getStandardFileManager(diagnosticsCollector, null, null);
		Iterable<? extends JavaFileObject> fileObjects = fileManager.getJavaFileObjects(path);
		JavaCompiler.CompilationTask task = compiler.getTask(null, fileManager, diagnosticsCollector, null, null, fileObjects);
		JavacTask javacTask = (JavacTask) task;
		Iterable<? extends CompilationUnitTree> parseResult = null;
		try {
			// Only parsing runs and types are never resolved, so the map holds the type text
			// exactly as written, e.g. List<JournalEntryItem>.
			parseResult = javacTask.parse();
		} catch (IOException e) {
			e.printStackTrace();
			// A read failure ends the JVM, so parseResult is never null in the loop below.
			System.exit(0);
		}
		for (CompilationUnitTree compilationUnitTree : parseResult) {
			// Each unit gets its own scanner, but all the scanners share the same map, so entries
			// from every parsed unit accumulate together.
			compilationUnitTree.accept(new VariableNameLogger(variableNameAndTypeMap), null);
		}
		return variableNameAndTypeMap;
	}

	private static class VariableNameLogger extends TreeScanner<Void, Void> {
		private final Map<String, String> variableNameAndTypeMap;

		public VariableNameLogger(Map<String, String> variableNameAndTypeMap) {
			this.variableNameAndTypeMap = variableNameAndTypeMap;
		}

		@Override
		public Void visitVariable(VariableTree variableTree, Void arg) {
			Tree type = variableTree.getType();
			Name variableName = variableTree.getName();
			variableNameAndTypeMap.put(variableName.toString(), type.toString());
			// Calling super continues the scan into initializers and nested class bodies, so
			// variables declared there are recorded too.
			return super.visitVariable(variableTree, arg);
		}
	}
}
