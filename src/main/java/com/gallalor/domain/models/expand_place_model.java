package com.gallalor.domain.models;

public class expand_place_model {
}
