/*
 * Defines an Android activity whose only lifecycle work is inflating a fixed layout when it is
 * created. Alongside sit routines that print a greeting, compare clock readings, throw wrapped
 * failures, loop without effect, or return the current date. The system calls onCreate when it
 * builds the activity; onCreate calls none of the other methods, so they run only if something
 * else invokes them. No fields are declared, so the routines share no state with each other or
 * with the activity lifecycle.
 */
package com.oblalio.navigation.module.demo3;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class FirstStubActivity extends Activity {
	/**
	 * Being static, this needs no activity instance; args is ignored and only "Hello" is printed.
	 */
	public static void printHello1(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello2(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello3(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello4(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello5(String[] args) {
		System.out.println("Hello");
	}

	public static void printHello6(String[] args) {
		System.out.println("Hello");
	}

	/**
	 * Returns a new Date for the current millisecond on each call, independent of the activity's
	 * state.
	 */
	public Date getCurrentDate1() {
		return new Date();
	}

	public void checkClock1() {
		final long time = System.currentTimeMillis();
		// The comparison value is captured once, but each branch test reads the clock again, so a
		// tick between the second and third reads skips the "stood still" line.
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

	/**
	 * Always throws: the checked Exception is wrapped so the method needs no throws clause, and
	 * the caller sees a RuntimeException with it as cause.
	 */
	public void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getCurrentDate4() {
		return new Date();
	}

	public Date getCurrentDate5() {
		return new Date();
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

	/**
	 * Ten empty iterations, from i = 0 to 9, leave no result.
	 */
	public void countToTen1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void countToTen2() {
		for (int i = 0; i < 10; i++) {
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

	public void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getCurrentDate6() {
		return new Date();
	}

	public void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The framework requires the superclass onCreate to run; if a subclass skips it, Activity
		// detects this and throws SuperNotCalledException.
		super.onCreate(savedInstanceState);
		// setContentView inflates the layout resource with this integer id and makes it the
		// activity's view hierarchy. If no layout with that id exists, a resource lookup exception
		// is thrown.
		setContentView(2131494230);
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

	/**
	 * Prints one of three lines; on a normally running clock it is the equal or forward one.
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

	public void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getCurrentDate7() {
		return new Date();
	}

	public void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Never returns normally; whatever calls it must handle or let through the RuntimeException.
	 */
	public void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getCurrentDate8() {
		return new Date();
	}

	/**
	 * Runs its counter to 10 with an empty body and returns nothing.
	 */
	public void countToTen3() {
		for (int i = 0; i < 10; i++) {
		}
	}
}
