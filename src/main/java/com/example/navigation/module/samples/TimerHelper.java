/*
 * Provides standalone routines that sample the system clock and report its direction, return the
 * current Date, throw a wrapped failure, spin an empty loop or print a greeting. The clock checks
 * take one baseline reading and then reread the clock inside each comparison, printing one of
 * three lines. No fields exist, so calls share no state and may come in any order. Failures leave
 * as unchecked RuntimeExceptions that carry the checked Exception as their cause.
 */
package com.example.navigation.module.samples;

import java.util.Date;

public class TimerHelper {
    /**
     * args is not read, and the output is always "Hello".
     */
    public static void printGreeting1(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting2(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting3(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting4(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting5(String[] args){
        System.out.println("Hello");
    }
    public void checkClockDrift1(){
        // before fixes the reference time in milliseconds since the epoch; the tests compare later
        // readings against it.
        long before = System.currentTimeMillis();

        // A reading below before means the wall clock was set back, which currentTimeMillis allows
        // because it follows system time.
        if( System.currentTimeMillis() < before ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate1(){
        // A new Date per call, holding the time at construction.
        return new Date();
    }
    public void checkClockDrift2(){
        long before = System.currentTimeMillis();

        if( System.currentTimeMillis() < before ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void raiseFailure1(){
        // Throw and catch sit in one method, so the checked type never crosses its boundary.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // The wrapper's message becomes "java.lang.Exception: Failed", and getCause() returns
            // the original.
            throw new RuntimeException(e);
        }
    }
    public void raiseFailure2(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void idleLoop1(){
        // Ten empty iterations with the bound fixed at 10; nothing is printed or returned.
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
    public void checkClockDrift3(){
        long before = System.currentTimeMillis();

        if( System.currentTimeMillis() < before ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void raiseFailure3(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void checkClockDrift4(){
        long before = System.currentTimeMillis();

        if( System.currentTimeMillis() < before ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void raiseFailure4(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseFailure5(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void idleLoop2(){
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
    public Date currentDate2(){
        return new Date();
    }
    public void checkClockDrift5(){
        long before = System.currentTimeMillis();

        if( System.currentTimeMillis() < before ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void checkClockDrift6(){
        long before = System.currentTimeMillis();

        if( System.currentTimeMillis() < before ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate3(){
        return new Date();
    }
    public Date currentDate4(){
        return new Date();
    }
    public Date currentDate5(){
        // Same body as currentDate1; separate calls return separate objects.
        return new Date();
    }
    public void idleLoop3(){
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
    public void idleLoop4(){
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
    public void checkClockDrift7(){
        long before = System.currentTimeMillis();

        if( System.currentTimeMillis() < before ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void raiseFailure6(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseFailure7(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void raiseFailure8(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // As in each raiseFailure method here, this throw is reached on every call.
            throw new RuntimeException(e);
        }
    }
    public void checkClockDrift8(){
        long before = System.currentTimeMillis();

        if( System.currentTimeMillis() < before ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before ) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the first reread is not earlier than before and the second differs from
            // before.
            System.out.println("Ok, time still moving forward");
        }
    }
}
