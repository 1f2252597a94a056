/*
 * Holds small self-contained routines that print a fixed greeting, run an empty counting loop,
 * compare successive wall-clock readings, wrap a checked exception in an unchecked one, or return
 * a fresh timestamp. The class declares no fields, so no routine shares state with another, and
 * they can be called in any order without setup. The greeting routines are static and ignore their
 * argument array. The remaining methods need an instance, which the implicit no-argument
 * constructor provides. Output goes only to standard output, one line per call.
 */
package com.oblalio.navigation.module.demo3;

import java.util.Date;

public class ClockCheckHelper {
	/**
	 * The args array is never read, so null, an empty array or any contents all give the same
	 * single "Hello" line.
	 */
	public static void printHello1(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello2(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello3(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello4(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello5(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello6(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello7(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * i runs from 0 to 9 with an empty body, so the method returns with no result and no side
	 * effect a caller can observe.
	 */
	public void countToTen1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void checkClock1() {
		// System.currentTimeMillis is wall-clock time, so the first branch can run only if the
		// system clock is set back between reads.
		final long time = System.currentTimeMillis();
		// Each test takes a fresh reading, so up to three reads occur. With a first read of 1000
		// and a second of 1001, the less-than test fails; a third read of 1001 then fails the
		// equality test, and the "moving forward" line is printed.
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock2() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock3() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock4() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void countToTen2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Always ends by throwing a RuntimeException whose cause is the checked Exception carrying
	 * "Failed". Callers need no throws clause or catch, but the exception still propagates out of
	 * the call.
	 */
	public void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call allocates a new Date holding the current time in milliseconds, so callers get
	 * separate mutable objects and changing one leaves later results untouched.
	 */
	public Date getCurrentDate1() {
		return new Date();
	}

	public void countToTen3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * Output depends on clock timing, so two back-to-back calls need not print the same line.
	 */
	public void checkClock5() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public Date getCurrentDate2() {
		return new Date();
	}

	public Date getCurrentDate3() {
		return new Date();
	}

	public Date getCurrentDate4() {
		return new Date();
	}

	public void checkClock6() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void countToTen4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void checkClock7() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClock8() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The catch sits directly around the throw, so the original exception and its "Failed" message
	 * are reachable through getCause() on what the caller receives.
	 */
	public void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void countToTen5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void checkClock9() {
		final long time = System.currentTimeMillis();
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * The result reflects the moment of the call, not the moment the helper was created.
	 */
	public Date getCurrentDate5() {
		return new Date();
	}

	public void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}
}
