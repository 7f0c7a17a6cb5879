package com.gallalor.domain.models;

public class review_item {
}
