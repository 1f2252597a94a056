/*
 * Defines an Android Activity whose only lifecycle work is in onCreate, which runs the framework
 * setup and then sets the screen's layout. The remaining methods are standalone helpers that touch
 * no Activity state. They print to standard output, compare clock readings, throw wrapped
 * exceptions, return new Date objects or run empty loops. Because nothing is stored in fields, the
 * helpers can be called before or after onCreate.
 */
package com.oblalio.navigation.module.timing2;

public class SampleActivity extends android.app.Activity{

	/**
	 * Static, so it can be called without an Activity instance. The args parameter is never read.
	 */
	public static void printHello18(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello19(String[] args) {
		System.out.println("Hello");
	}

	public void checkClock17() {
		// Baseline reading. Each condition below reads the clock anew, so the branch taken is
		// decided by up to two further readings.
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void checkClock18() {
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void throwWrapped23() {
		// Thrown and caught in the same method, then rethrown as an unchecked RuntimeException
		// that carries it as the cause.
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public java.util.Date currentDate18() {
		return new java.util.Date();
	}

	public void throwWrapped24() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinLoop19() {
		// The body is an empty statement, so the loop finishes after ten increments with no other
		// effect.
		for (int i = 0; i < 10; i++);
	}

	public void checkClock19() {
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void checkClock20() {
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void checkClock21() {
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void spinLoop20() {
		for (int i = 0; i < 10; i++);
	}

	public void throwWrapped25() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public java.util.Date currentDate19() {
		// Returns a new Date on each call, holding the milliseconds since the epoch at the time of
		// the call.
		return new java.util.Date();
	}

	@Override
	public void onCreate(android.os.Bundle savedInstanceState)
	{
		// Must run before setContentView. The framework requires onCreate overrides to call super,
		// and skipping the call throws SuperNotCalledException.
		super.onCreate(savedInstanceState);
		// Sets the view hierarchy from the layout resource with this integer ID. The ID must match
		// a layout in the app's compiled resources, or the lookup fails at runtime.
		setContentView(2131494034);
	}

	public java.util.Date currentDate20() {
		return new java.util.Date();
	}

	public void checkClock22() {
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void throwWrapped26() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public java.util.Date currentDate21() {
		return new java.util.Date();
	}

	public java.util.Date currentDate22() {
		return new java.util.Date();
	}

	public void throwWrapped27() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void spinLoop21() {
		for (int i = 0; i < 10; i++);
	}

	public void throwWrapped28() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwWrapped29() {
		try {
			throw new Exception("Failed");
		}
		catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClock23() {
		long m = System.currentTimeMillis();
		// Example: with m=5000, a next reading of 4990 after a clock adjustment selects this first
		// branch.
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void spinLoop22() {
		for (int i = 0; i < 10; i++);
	}

	public void checkClock24() {
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public java.util.Date currentDate23() {
		return new java.util.Date();
	}

	public void checkClock25() {
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void checkClock26() {
		long m = System.currentTimeMillis();
		if (System.currentTimeMillis() < m)
			System.out.println("Time travelling, woo hoo!");
		else if (System.currentTimeMillis() == m)
			System.out.println("Time stood still!");
		else
			System.out.println("Ok, time still moving forward");
	}

	public void spinLoop23() {
		// Same as the other loop helpers. Because i is local, concurrent callers do not interfere.
		for (int i = 0; i < 10; i++);
	}
}
