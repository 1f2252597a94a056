package com.zenvinex.module.timing;

import android.app.Activity;
import android.os.Bundle;

import java.util.Date;

/**
 * No constructor is declared, so the implicit public no-argument one lets the framework create
 * this Activity.
 */
public class ClockActivity extends Activity {
	/**
	 * Exactly one message prints per call. checkClockOrder2 to 7 behave the same way.
	 */
	public void checkClockOrder1() {
		long t1 = System.currentTimeMillis();
		// Wall-clock time can move backwards when the system clock is adjusted. That is the only
		// way this branch runs.
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockOrder2() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockOrder3() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockOrder4() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockOrder5() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockOrder6() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	public void checkClockOrder7() {
		long t1 = System.currentTimeMillis();
		if (System.currentTimeMillis() < t1) {
			System.out.println("Time travelling, woo hoo!");
		} else if (System.currentTimeMillis() == t1) {
			System.out.println("Time stood still!");
		} else {
			System.out.println("Ok, time still moving forward");
		}
	}

	/**
	 * A new mutable Date of the current time is returned per call. createTimestamp2 to 5 behave
	 * the same way.
	 */
	public Date createTimestamp1() {
		return new Date();
	}

	public Date createTimestamp2() {
		return new Date();
	}

	public Date createTimestamp3() {
		return new Date();
	}

	public Date createTimestamp4() {
		return new Date();
	}

	public Date createTimestamp5() {
		return new Date();
	}

	/**
	 * This method always ends by throwing. The caller gets a RuntimeException whose cause holds
	 * the message "Failed". throwFailure2 behaves the same way.
	 */
	public void throwFailure1() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public void throwFailure2() {
		try {
			throw new Exception("Failed");
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * q ends at 10 after ten increments, and the result is unused.
	 */
	public void spinLoop1() {
		int q = 0;
		while (q < 10) q++;
	}

	public void spinLoop2() {
		int q = 0;
		while (q < 10) q++;
	}

	public void spinLoop3() {
		int q = 0;
		while (q < 10) q++;
	}

	public void spinLoop4() {
		int q = 0;
		while (q < 10) q++;
	}

	public void spinLoop5() {
		int q = 0;
		while (q < 10) q++;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// super.onCreate must be the first statement. The framework raises an error if an Activity
		// skips it.
		super.onCreate(savedInstanceState);
		// The argument is handed to setContentView(int) as a layout resource id, so it must exist
		// in the generated resources.
		this.setContentView(2131493289);
	}

	/**
	 * args is ignored, so null is fine. printGreeting2 to 11 print the same line.
	 */
	public static void printGreeting1(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting2(String[] args) {
		System.out.println( "Hello" );
	}

	public static void printGreeting3(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting4(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting5(String[] args) {
		System.out.println( "Hello" );
	}

	public static void printGreeting6(String[] args) {
		System.out.println( "Hello" );
	}

	public static void printGreeting7(String[] args) {
		System.out.println( "Hello" );
	}

	public static void printGreeting8(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting9(String[] args) {
		System.out.println("Hello");
	}

	public static void printGreeting10(String[] args) {
		System.out.println( "Hello" );
	}

	public static void printGreeting11(String[] args) {
		System.out.println("Hello");
	}

}
