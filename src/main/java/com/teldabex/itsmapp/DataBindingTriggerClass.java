package com.teldabex.itsmapp;

// Intentionally empty.
public class DataBindingTriggerClass {
}
