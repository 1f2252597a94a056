/*
 * Provides standalone routines that each do one fixed thing: print "Hello", run an empty ten-step
 * loop, compare successive clock readings and print the outcome, return a new Date, or throw a
 * RuntimeException wrapping a checked Exception. There are no fields, so the methods share
 * nothing, and any call order gives the same behavior. The throwing routines never return
 * normally; their failure reaches callers as an unchecked exception with the checked one as its
 * cause.
 */
package com.example.navigation.module.samples;

import java.util.Date;

public class ErrorHelper {
    /**
     * Prints one "Hello" line; args is never read.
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
    public static void printGreeting6(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting7(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting8(String[] args){
        System.out.println("Hello");
    }
    public static void printGreeting9(String[] args){
        System.out.println("Hello");
    }
    public void raiseFailure1(){
        // The try is there to turn the checked Exception into an unchecked one; without the catch,
        // the method would need a throws Exception clause.
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // RuntimeException(Throwable) takes the cause's toString as its message, which gives
            // "java.lang.Exception: Failed".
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
    public void raiseFailure3(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public void idleLoop1(){
        // The loop bound is the literal 10, so it makes ten passes whatever the object's state.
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
    public void checkClockDrift1(){
        // Up to three readings are taken: this one, one in the first test, and another in the
        // second test only if the first test fails.
        long before = System.currentTimeMillis();

        if( System.currentTimeMillis() < before ) {
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before ) {
            // Selected when the second reread equals before, meaning both calls fell in the same
            // millisecond; for example, before = 5000 and a reread of 5000.
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
    public Date currentDate1(){
        // A fresh Date per call, timestamped when it is constructed.
        return new Date();
    }
    public void idleLoop2(){
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
    public Date currentDate2(){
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
    public void idleLoop5(){
        for( int i=0; i < 10; i++ ) {
            //do nothing
        }
    }
    public Date currentDate3(){
        return new Date();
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
    public void raiseFailure5(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
    public Date currentDate4(){
        return new Date();
    }
    public Date currentDate5(){
        return new Date();
    }
    public void raiseFailure6(){
        try {
            throw new Exception("Failed");
        } catch (Exception e) {
            // Same wrapping as raiseFailure1; the original Exception stays reachable through
            // getCause().
            throw new RuntimeException(e);
        }
    }
    public Date currentDate6(){
        return new Date();
    }
    public void checkClockDrift4(){
        long before = System.currentTimeMillis();

        if( System.currentTimeMillis() < before ) {
            // Reached only when the wall clock stepped back between the baseline and the reread,
            // for example before = 5000 and a reread of 4990.
            System.out.println("Time travelling, woo hoo!");
        } else if( System.currentTimeMillis() == before ) {
            System.out.println("Time stood still!");
        } else {
            System.out.println("Ok, time still moving forward");
        }
    }
}
