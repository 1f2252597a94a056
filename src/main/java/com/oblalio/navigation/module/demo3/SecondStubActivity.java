/*
 * Defines a second Android activity that, on creation, inflates its own layout by integer id and
 * does nothing else in its lifecycle. Beside it are unconnected routines: static greeting
 * printers, clock comparisons, wrapped-exception throwers, empty loops and current-date getters.
 * None of these is called from onCreate, and with no fields declared they keep no state between
 * calls. The static printers can run without an activity instance; the rest run only on an
 * instance the system or another caller has created.
 */
package com.oblalio.navigation.module.demo3;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

public class SecondStubActivity extends Activity {
	/**
	 * The array is accepted but unused, so any value, null included, prints the same "Hello" line.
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

	public static void printHello8(final String[] args) {
		System.out.println("Hello");
	}

	public static void printHello9(final String[] args) {
		System.out.println("Hello");
	}

	/**
	 * The loop body is empty; after i reaches 10 the method returns, with no effect visible
	 * outside it.
	 */
	public void countToTen1() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public Date getCurrentDate1() {
		return new Date();
	}

	public void countToTen2() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void checkClock1() {
		final long time = System.currentTimeMillis();
		// Reads the clock up to three times; the first branch needs a backward adjustment of the
		// system clock between the first two reads.
		if (System.currentTimeMillis() < time) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == time) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * Wraps the checked Exception so the method compiles without a throws clause; it always exits
	 * by throwing.
	 */
	public void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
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

	public void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Date getCurrentDate2() {
		return new Date();
	}

	public void throwFailure3() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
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

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Must come before any other setup, because the base Activity must initialise itself first
		// and the framework rejects a subclass that skips the call.
		super.onCreate(savedInstanceState);
		// This id differs from the one the other activity in this package passes, so each screen
		// shows its own inflated layout; an id with no matching layout fails at runtime.
		setContentView(2131494231);
	}

	public Date getCurrentDate3() {
		return new Date();
	}

	public void throwFailure4() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailure5() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailure6() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Each call constructs a separate Date, so later changes to one returned object do not affect
	 * another.
	 */
	public Date getCurrentDate4() {
		return new Date();
	}

	public void countToTen3() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void countToTen4() {
		for (int i = 0; i < 10; i++) {
		}
	}

	public void countToTen5() {
		for (int i = 0; i < 10; i++) {
		}
	}

	/**
	 * The "Failed" message lives on the cause, not on the RuntimeException itself, which carries
	 * the cause's toString() as its message.
	 */
	public void throwFailure7() {
		try {
			throw new Exception("Failed");
		} catch (final Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * Because the equality test takes its own read, a time of 1000 followed by reads of 1000 and
	 * 1001 prints "moving forward", not "stood still".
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
}
