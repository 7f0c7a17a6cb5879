package com.gallalor.domain.models;

public class profileResult {
}
