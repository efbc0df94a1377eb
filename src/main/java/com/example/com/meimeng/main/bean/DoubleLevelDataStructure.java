/*
 * Holds two levels of data: a list of parents, plus a map from a parent key to its list of
 * children.
 */
package com.example.com.meimeng.main.bean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DoubleLevelDataStructure<Parent, Son> {

    private List<Parent> parents = new ArrayList<>();
    private Map<String, List<Son>> map = new HashMap<>();

    public List<Parent> getParents() {
        return parents;
    }

    public Map<String, List<Son>> getMap() {
        return map;
    }
    /**
     * Creates the child list the first time a key is seen, then appends to it. Duplicate children
     * are kept. The parents list is not changed here.
     */
    public void putData(String parent,Son son){
        if(!map.containsKey(parent)){
            List<Son> sons = new ArrayList<>();
            map.put(parent,sons);
        }
        List<Son> sons = map.get(parent);
        sons.add(son);
    }
}
