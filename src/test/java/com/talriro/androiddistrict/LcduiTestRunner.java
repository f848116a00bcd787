/*
 * A Robolectric runner that changes only the class-loading configuration. For every test method it
 * wraps the configuration Robolectric would build in one that also acquires
 * javax.microedition.lcdui classes into the sandbox. Those classes then link against the sandbox's
 * instrumented Android classes instead of the plain ones.
 */
package com.talriro.androiddistrict;

import java.lang.reflect.Field;
import java.util.Collection;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;

/**
 * Robolectric never loads "javax." classes inside its sandbox, so the lcdui stand-in (stubs/) would
 * see the plain, uninstrumented android classes and fail on the first Paint or Bitmap. This runner
 * also loads javax.microedition.lcdui inside the sandbox. Every test that draws, or makes fonts or
 * images (DCDistrict, Game, sprites), runs with it: {@code @RunWith(LcduiTestRunner.class)}.
 */
public class LcduiTestRunner extends RobolectricTestRunner {
	public LcduiTestRunner(Class<?> testClass) throws InitializationError {
		super(testClass);
	}

	@Override
	protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
		// The base configuration is built first and then copied, so every other Robolectric
		// setting stays as it would have been.
		return new LcduiConfiguration(super.createClassLoaderConfig(method));
	}

	private static class LcduiConfiguration extends InstrumentationConfiguration {
		@SuppressWarnings("unchecked")
		LcduiConfiguration(InstrumentationConfiguration c) {
			// The nine settings are read one by one from the base instance and passed to the base
			// constructor in its parameter order. Reordering them would silently swap lists of the
			// same type.
			super(c.classNameTranslations(), (Collection) get(c, "interceptedMethods"),
					(Collection<String>) get(c, "instrumentedPackages"), (Collection<String>) get(c, "instrumentedClasses"),
					(Collection<String>) get(c, "classesToNotAcquire"), (Collection<String>) get(c, "packagesToNotAcquire"),
					(Collection<String>) get(c, "classesToNotInstrument"), (Collection<String>) get(c, "packagesToNotInstrument"),
					(String) get(c, "classesToNotInstrumentRegex"));
		}

		/**
		 * Reads a private field of InstrumentationConfiguration by name. A missing or inaccessible
		 * field ends the run with an IllegalStateException rather than building a sandbox from a
		 * partial copy.
		 */
		private static Object get(InstrumentationConfiguration c, String name) {
			try {
				Field field = InstrumentationConfiguration.class.getDeclaredField(name);
				field.setAccessible(true);
				return field.get(c);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException(e);
			}
		}

		@Override
		public boolean shouldAcquire(String name) {
			// The lcdui prefix is checked before the base rules, so lcdui classes are acquired
			// even where the base would not acquire them.
			return name.startsWith("javax.microedition.lcdui.") || super.shouldAcquire(name);
		}

		@Override
		public boolean equals(Object o) {
			// A wrapped configuration equals only another wrapped one with the same settings,
			// never the plain configuration it copies, so the two cannot be taken for each other.
			return o instanceof LcduiConfiguration && super.equals(o);
		}

		@Override
		public int hashCode() {
			// Shifting the hash keeps equal wrapped configurations equal in hash while setting
			// them apart from the plain one.
			return super.hashCode() + 1;
		}
	}
}
