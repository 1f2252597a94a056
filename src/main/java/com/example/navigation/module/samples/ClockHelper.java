/*
 * Collects standalone routines that print fixed text, spin an empty counted loop, compare clock
 * readings, return the current time as a Date, or throw a wrapped exception. The class declares no
 * fields, so no method depends on another having run first, and calls can come in any order from
 * any instance. Results leave only as console lines, a returned Date or an unchecked exception.
 * Numbered methods share identical bodies, so editing one does not change its siblings.
 */
package com.example.navigation.module.samples;

import java.util.Date;

public class ClockHelper {
    /**
     * The args array is never read, so null or an empty array prints the same single "Hello" line;
     * being static, it needs no ClockHelper instance.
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
    /**
     * Runs i from 0 to 9, ten passes with an empty body; it returns nothing and leaves no state,
     * so its only effect is the time the loop takes.
     */
    public void idleLoop1(){
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
    public void checkClockDrift1(){
        // The baseline is read once; each test below reads the clock again, so every branch
        // compares a new sample against this one value.
        long before = System.currentTimeMillis();

        // currentTimeMillis follows the wall clock, which can be set back, so a smaller reread is
        // possible and selects this branch.
        if( System.currentTimeMillis() < before ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public void raiseFailure1(){
        try {
            // The checked Exception is thrown and caught at once, so the method never completes
            // normally.
            throw new Exception("Failed");
        } catch (Exception e) {
            // Wrapping in RuntimeException lets the method declare no throws clause; the caller
            // sees the message "java.lang.Exception: Failed" and reaches the original through
            // getCause().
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
    public void idleLoop2(){
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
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
    public void idleLoop3(){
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
    public void idleLoop4(){
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
    public void raiseFailure4(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate1(){
        // Each call builds a new Date holding the current time in milliseconds, so a caller that
        // mutates the returned object does not affect later calls.
        return new Date();
    }
    public void idleLoop5(){
        for( int i=0; i < 10; i++ ) {
            //do nothing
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
    public Date currentDate2(){
        return new Date();
    }
    public void raiseFailure5(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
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
    public Date currentDate3(){
        return new Date();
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
    public void checkClockDrift8(){
        long before = System.currentTimeMillis();

        if( System.currentTimeMillis() < before ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before ) {
            System.out.println("Time stood still!");
        } else {
            // Reached when the first reread is not below before and the second differs from it, as
            // when a millisecond has passed between the readings.
            System.out.println("Ok, time still moving forward");
        }
    }
    public void idleLoop6(){
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
    public void idleLoop7(){
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
    public Date currentDate4(){
        return new Date();
    }
    public void idleLoop8(){
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
    public Date currentDate5(){
        return new Date();
    }
}
