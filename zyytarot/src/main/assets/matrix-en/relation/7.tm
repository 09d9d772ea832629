Friendship△1@You@How you see the other.@0.22@0.35@2#2@The other@How the other sees you.@0.78@0.35@2#3@The bond@What is between you.@0.5@0.35@2△Three cards on you and another person.
